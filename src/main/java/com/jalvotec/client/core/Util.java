/*
 * Keeps a local cache of the signed-in user's data in one private SharedPreferences file, and
 * mirrors some of it into local databases. The saveMyUser overloads write user fields and then
 * call saveAvatar and updateWallet, which also write owned clothing items and bands through their
 * data sources. The getters rebuild model objects from the same keys, with fixed defaults when a
 * key is missing. forgetAccount clears the whole file, so every reader falls back to those
 * defaults afterwards.
 */
package com.jalvotec.client.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalvotec.client.db.BillingDataSource;
import com.jalvotec.client.db.ClothesDataSource;
import com.jalvotec.head.user.userendpoint.model.AvUser;
import com.jalvotec.head.user.userendpoint.model.Avatar;
import com.jalvotec.head.user.userendpoint.model.ContactInfo;
import com.jalvotec.head.user.userendpoint.model.UserEntity;
import com.jalvotec.head.user.userendpoint.model.Wallet;

public class Util {
    private static final String TAG = "Util";
    /**
     * Every key below is stored in this single file; getPreferences and the direct
     * getSharedPreferences calls open the same file in the same mode.
     */
    public static final String SHARED_PREFS_ID = "MovDrLoveLover";
    public static final String PREF_USER_NAME = "userName";
    public static final String PREF_ACCOUNT_NAME = "accountName";
    public static final String PREF_USER_KEY = "userKey";
    public static final String PREF_USER_IMG_URL = "userImgUrl";
    public static final String PREF_POINTS = "points";
    public static final String PREF_USER_KEY_ID = "userKeyId";
    public static final String PREF_MONEY = "money";
    public static final String PREF_HAS_BAND = "hasBand";
    public static final String FIRST_AVATAR_NAME = "first_av-name";
    public static final String HELP_FIRST_WALLET ="first_wallet";
    public static final String TRAINING_ONE_DONE = "training_1_done";
    
    public static final String AVATAR_NAME = "av_name";
    public static final String AVATAR_EXP = "av_exp";
    public static final String AVATAR_LEVEL = "av_level";
    public static final String AVATAR_SKIN = "av_skin";

    public static final String STRIPE_CUSTOMER_ID = "stripeCustomerId";
    public static final String LAST_VOTE_TIME = "lastVoteTime";
    public static final String NEWS_CURSOR = "news_cursor";
    /**
     * Parameter used to save whether an announcement should be shown.
     */
    public static final String SHOW_ANNOUNCEMENT = "show_announcement";
    /**
     * Formatting for using the current timestamp in SQLITE.
     */
    public static final String SQLITE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Parameter to get/set if the tutorial has been shown.
     */
    public static final String TUTORIAL_SEEN = "first-tutorial-seen";
    public static final String LEVEL_UP = "level_up";
    /**
     * Parameter used to save the announcement message.
     */
    public static final String ANNOUNCEMENT = "announcement_body";
    
	public static final long SHOWCASE_MENU = 1;
	public static final long SHOWCASE_MENU_AVATAR = 2;
	public static final long SHOWCASE_MENU_USER_PIC = 3;
	public static final long SHOWCASE_MENU_CASH = 4;
	/**
	 * Use this intent to let everyone know of an experience gain received.
	 */
	public static final String EXP_GAINED_BROADCAST = "com.jalvotec.client.expgained";
	/**
	 * Use this broadcast intent to let everyone know of a leveled up.
	 */
	public static final String LEVELUP_BROADCAST = "com.jalvotec.client.levelup";
	/**
	 * Used to update the wallet from where ever is using it.
	 */
	public static final String WALLET_CHANGES_BROADCAST = "wallet_broadcast";
	/**
	 * Used to tell the configured activities they must close themselves,
	 * e.g. when the user is logged out.
	 */
	public static final String LOGOUT_BROADCAST = "com.jalvotec.client.logout";
	/**
	 * Use this broadcast to show an announcement.
	 */
	public static final String ANNOUNCEMENT_RECEIVED_BROADCAST = "com.jalvotec.cient.announcements";

    
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
    }
    
    /**
     * Returns null when no account name has been saved yet or after forgetAccount.
     */
    public static String getAccount(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
        return prefs.getString(PREF_ACCOUNT_NAME, null);
    }
    
    /**
     * clear() removes every key in the shared file, not just the account: user, wallet, avatar and
     * tutorial values all go, while the database tables written by saveAvatar and updateWallet are
     * left as they are.
     */
    public static void forgetAccount(Context context) {
        final SharedPreferences settings = getPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }
    
    public static void setAccountName(Context context, String accountName) {
        final SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PREF_ACCOUNT_NAME, accountName);
        editor.commit();
    }
    
    /**
     * The stored int is boxed and returned as Object; a missing value gives 0.
     */
    public static Object getMyPoints(Context context) {
        final SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
        return Integer.valueOf(settings.getInt(PREF_POINTS, 0));
    }
    
    /**
     * Missing keys give skin null, name "Av", exp 0 and level 0; owned items are not restored
     * here.
     */
    public static Avatar getAvatar(Context context) {
        final SharedPreferences prefs = getPreferences(context);
        Avatar avatar = new Avatar();
        avatar.setSkin(prefs.getString(AVATAR_SKIN, null));
        avatar.setName(prefs.getString(AVATAR_NAME, "Av"));
        avatar.setExp(prefs.getInt(AVATAR_EXP, 0));
        avatar.setLevel(prefs.getInt(AVATAR_LEVEL, 0));
        return avatar;
    }
    
    /**
     * Null fields are skipped, so their earlier saved values stay; for example an avatar with only
     * level 5 set changes just the level key.
     */
    public static void saveAvatar(Context context, Avatar avatar) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        if (avatar.getName() != null) {
            edit.putString(AVATAR_NAME, avatar.getName());
        }
        if (avatar.getSkin() != null) {
            edit.putString(AVATAR_SKIN, avatar.getSkin());
        }
        if (avatar.getExp() != null) {
            edit.putInt(AVATAR_EXP, avatar.getExp());
        }
        if (avatar.getLevel() != null) {
            edit.putInt(AVATAR_LEVEL, avatar.getLevel());
        }
        edit.commit();
        //also record in DB the owned items
        ClothesDataSource db = new ClothesDataSource(context);
        db.open();
        if (avatar.getOwnedItems() != null) {
			for (String key: avatar.getOwnedItems()) {
				db.markAsOwned(key);
			}
		}
        db.close();
        
    }
    
    /**
     * A null wallet changes nothing. A null cash value is stored as 0.
     */
    public static void updateWallet(Context context, Wallet wallet) {
        if (wallet != null) {
            final SharedPreferences settings = getPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            if (wallet.getCash() == null) {
                editor.putInt(PREF_MONEY, 0);
            } else {
                editor.putInt(PREF_MONEY, wallet.getCash());
            }
            BillingDataSource db = new BillingDataSource(context);
            db.open();
            // Bands are deleted first so that a wallet with no bands leaves the table empty
            // instead of keeping the previous bands.
            db.deleteBands();
            if (wallet.getBands() != null && wallet.getBands().size() > 0) {
                db.insertBands(wallet.getBands());
                // The hasBand flag always follows whether the new band list is non-empty.
                editor.putBoolean(PREF_HAS_BAND, true);
            } else {
                editor.putBoolean(PREF_HAS_BAND, false);
            }
            db.close();
            editor.commit();
        }
    }
    
    /**
     * This overload only updates money; the band table and hasBand flag are left as they were.
     */
    public static void updateWallet(Context context, com.jalvotec.billing.walletendpoint.model.Wallet wallet) {
        if (wallet != null) {
            final SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            if (wallet.getCash() == null) {
                editor.putInt(PREF_MONEY, 0);
            } else {
                editor.putInt(PREF_MONEY, wallet.getCash());
            }
            editor.commit();
        }
    }
    
    /**
     * The stored int is widened to float; a missing value gives 0.
     */
    public static float getMyMoney(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
        return prefs.getInt(PREF_MONEY, 0);
    }
    
    /**
     * The user, its info and its coins are dereferenced without checks, so all must be non-null.
     * Wallet and avatar are saved only when present.
     */
    public static void saveMyUser(Context context, UserEntity u) {
        final SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PREF_USER_NAME, u.getInfo().getName());
        editor.putString(PREF_USER_KEY, u.getKey());
        editor.putString(PREF_ACCOUNT_NAME, u.getInfo().getEmail());
        editor.putString(PREF_USER_IMG_URL, u.getInfo().getImgURL());
        editor.putInt(PREF_POINTS, u.getCoins().intValue());
        editor.commit();
        if (u.getWallet() != null) {
            // Routes to the overload taking the user endpoint Wallet, which also rewrites the band
            // table.
            updateWallet(context, u.getWallet());
        }
        if (u.getAvatar() != null) {
            saveAvatar(context, u.getAvatar());
        }
    }
    
    /**
     * A null user is only logged and no preferences change. A null info keeps the previously saved
     * name, email and image URL. The avatar, when present, is saved through saveAvatar.
     */
    public static void saveMyUser(Context context, AvUser u) {
        if (u == null) {
            Log.w(TAG, "Trying to save null user!!!");
        } else {
            final SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            if (u.getInfo() != null) {
                editor.putString(PREF_USER_NAME, u.getInfo().getName());
                editor.putString(PREF_ACCOUNT_NAME, u.getInfo().getEmail());
                editor.putString(PREF_USER_IMG_URL, u.getInfo().getImgURL());
            }
            // The numeric key id is only overwritten when present; otherwise the earlier value
            // stays.
            if (u.getKeyId() != null) {
                editor.putLong(PREF_USER_KEY_ID, u.getKeyId());
            }
            // A null key is stored with putString, which for SharedPreferences removes the entry.
            editor.putString(PREF_USER_KEY, u.getKey());
            // hasBand is set to true and points reset to 0 on every save through this overload,
            // whatever the earlier values were.
            editor.putBoolean(PREF_HAS_BAND, true);
            editor.putInt(PREF_POINTS, 0);
            editor.commit();
            if (u.getAvatar() != null) {
                saveAvatar(context, u.getAvatar());
            }
        }
    }
    
    /**
     * Only name, image URL, key and key id are read back; email, avatar and wallet are not set on
     * the result. Missing keys give name "???", image null, key "" and key id 0.
     */
    public static AvUser getMyUser(Context context) {
        AvUser u = new AvUser();
        ContactInfo info = new ContactInfo();
        final SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
        info.setName(settings.getString(PREF_USER_NAME, "???"));
        info.setImgURL(settings.getString(PREF_USER_IMG_URL, null));
        u.setKey(settings.getString(PREF_USER_KEY, ""));
        u.setKeyId(settings.getLong(PREF_USER_KEY_ID, 0));
        u.setInfo(info);
        return u;
    }
    
    /**
     * The given total replaces the stored points; it is not added to them.
     */
    public static void updatePoints(Context context, int totalPoints) {
        final SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_ID, Context.MODE_PRIVATE);
        settings.edit().putInt(PREF_POINTS, totalPoints).commit();
    }
    
}
