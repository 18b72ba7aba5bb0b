/*
 * Shows a ranked list of suggestions fetched from a cloud endpoint and lets the user vote for one
 * or submit a new name. onCreate builds the authenticated endpoint client, and onCreateView wires
 * the floating button and input panel and starts GetTopAsyncTask, whose result reaches the screen
 * through fillList and a SuggestionAdapter. Row votes and new names both go through
 * createSuggestion to SuggestAsyncTask, whose outcome is reported to the target fragment set in
 * newInstance. The time of a successful vote is stored in preferences so that onResume can hide
 * the panel until the vote threshold has passed.
 */
package com.jalvotec.client.sections;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotec.client.CloudEndpointUtils;
import com.jalvotec.client.R;
import com.jalvotec.client.core.Util;
import com.jalvotec.client.images.CircleTransformation;
import com.jalvotec.head.user.userendpoint.Userendpoint;
import com.jalvotec.head.user.userendpoint.model.CollectionResponseSuggestion;
import com.jalvotec.head.user.userendpoint.model.Suggestion;
import com.bumptech.glide.Glide;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.json.gson.GsonFactory;
import com.melnykov.fab.FloatingActionButton;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SuggestionFragment extends Fragment {
    private static final String TAG = "SuggestionFragment";
    /**
     * Tracks whether the floating button has opened the suggest panel; it starts false to match a
     * panel that begins hidden.
     */
    private boolean mVisibleSuggest = false;
    private ListView mList;
    private FloatingActionButton mFab;
    private RelativeLayout mSuggestPanel;
    private Button mSuggestButton;
    private EditText mBrandName;
    private Userendpoint endpoint;
    private GetTopAsyncTask mGetTopTask;
    private SuggestAsyncTask mSuggestTask;
    /**
     * The last list handed to fillList, kept so a successful vote can bump a vote count locally
     * instead of fetching the ranking again.
     */
    private List<Suggestion> suggs;

    /**
     * The listener is cast to Fragment and stored as the target fragment with request code 4321,
     * so it must be a Fragment. Every later callback casts getTargetFragment back to
     * SuggestionProductFragment.OnVoteListener.
     */
    public static SuggestionFragment newInstance(SuggestionProductFragment.OnVoteListener listenerFragment) {
        SuggestionFragment f = new SuggestionFragment();
        Bundle params = new Bundle();
        f.setArguments(params);
        f.setTargetFragment((Fragment) listenerFragment, 4321);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Authentication.
        GoogleAccountCredential credential = GoogleAccountCredential.usingAudience(getActivity(),
                "server:client_id:CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com");

        // Set selected account.
        credential.setSelectedAccountName(Util.getAccount(getActivity()));


        Userendpoint.Builder builder = new Userendpoint.Builder(AndroidHttp.newCompatibleTransport(),
                new GsonFactory(), credential);

        // The client is built once per fragment instance, and every request in both async tasks
        // goes through this endpoint field.
        endpoint = CloudEndpointUtils.updateBuilder(builder).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        View v = inflater.inflate(R.layout.fragment_suggestion, container, false);
        mSuggestPanel = (RelativeLayout) v.findViewById(R.id.suggest_panel);
        mList = (ListView) v.findViewById(R.id.list);

        mFab = (FloatingActionButton) v.findViewById(R.id.fab);
        // Attaching to the list lets the floating button react to list scrolling.
        mFab.attachToListView(mList);
        mFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the panel and swaps the icon, so the icon always shows the
                    // action the next tap will perform.
                    if (mVisibleSuggest) {
                        mSuggestPanel.setVisibility(View.GONE);
                        mFab.setImageResource(R.drawable.ic_action_new);
                    } else {
                        mSuggestPanel.setVisibility(View.VISIBLE);
                        mFab.setImageResource(R.drawable.ic_up_white);
                    }
                    mVisibleSuggest = !mVisibleSuggest;
                }
        });
        mSuggestButton = (Button) v.findViewById(R.id.suggest_button);
        mSuggestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name needs at least two characters, so a length of 1 is ignored without any
                // message. The button label switches to a loading text, which onPostExecute
                // resets.
                if (mBrandName.getText().toString().length() > 1) {
                    mSuggestButton.setText(R.string.add_suggestion_loading);
                    createSuggestion(false, mBrandName.getText().toString());
                }
            }
        });
        mBrandName = (EditText) v.findViewById(R.id.name);

        // A new fetch starts every time the view is recreated.
        getTop();

        return v;
    }

    private void getTop() {
        // An AsyncTask instance can run only once, so a fresh task is built each time, and any
        // fetch still running is cancelled first.
        if (mGetTopTask != null)
            mGetTopTask.cancel(true);
        mGetTopTask = new GetTopAsyncTask();
        mGetTopTask.execute();
    }

    /**
     * The count only looks at leading items, so it relies on GetTopAsyncTask having moved every
     * status-0 item to the front. For statuses [0, 0, 2, 1] the loop stops at the third item and
     * gives achieved = 2.
     */
    private void fillList(final List<Suggestion> items) {
        this.suggs = items;
        // count the achieved suggestions at the head of the list to determine new numbers
        int achieved = 0;
        for (Suggestion s : items) {
            if (s.getStatus() != 0)
                break;
            achieved++;
        }
        if (items != null && getActivity() != null) {
            // A fresh adapter is set on each call, so the whole list is redrawn with the new
            // counts and positions.
            mList.setAdapter(new SuggestionAdapter(items, achieved));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hide the suggest panel if we have voted within the last 15 minutes
        SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern(Util.SQLITE_DATE_FORMAT);
        String lastVoteSt = Util.getPreferences(getActivity()).getString(Util.LAST_VOTE_TIME, null);
        Date lastVote;
        try {
            // If no vote time has been stored, the null string makes parse throw, and the empty
            // catch leaves the panel as it is.
            lastVote = df.parse(lastVoteSt);
            // VOTE_THRESHOLD is 900000 ms, i.e. 15 minutes before now.
            if (lastVote.after(new Date(System.currentTimeMillis() - RankingFragment.VOTE_THRESHOLD))) {
                mSuggestPanel.setVisibility(View.GONE);
            }
        }  catch (ParseException | NullPointerException e1) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A vote still running when the screen goes reports to no one.
        if (mSuggestTask != null)
            mSuggestTask.cancel(true);
    }

    private void createSuggestion(boolean isKey, String nameOrKey) {
        ((SuggestionProductFragment.OnVoteListener) getTargetFragment()).onVoting();
        mFab.setVisibility(View.GONE);
        mSuggestPanel.setVisibility(View.INVISIBLE);

        // Only one vote request runs at a time; a newer tap cancels the pending one.
        if (mSuggestTask != null)
            mSuggestTask.cancel(true);

        mSuggestTask = new SuggestAsyncTask(isKey);
        // The second argument becomes the comment, so every request is sent with a null comment.
        mSuggestTask.execute(nameOrKey, null);
    }

    /**
     * Returns HTTP_OK on success, HTTP_FORBIDDEN when the server refuses with 403, or -1 for any
     * other IOException. It sets date to the relevant time for onPostExecute.
     */
    public class SuggestAsyncTask extends AsyncTask<String, Void, Integer> {
        private String name, key, comment;
        private Date date = null;
        private boolean isKey;

        public SuggestAsyncTask(boolean isKey) {
            this.isKey = isKey;
        }

        @Override
        protected Integer doInBackground(String... params) {
            // One argument serves as both name and key, so onPostExecute can match it against
            // either field of a listed suggestion.
            this.name = params[0];
            this.key = params[0];
            this.comment = params[1];
            Integer res = null;

            try {
                if (isKey) {
                    endpoint.voteSuggestion(key).setComment(comment).execute();
                }
                else {
                    endpoint.addSuggestion(name).setComment(comment).execute();
                }
                res = HttpURLConnection.HTTP_OK;
                // This time is what gets stored under LAST_VOTE_TIME on success.
                date = new Date(); // just registered
            } catch (IOException e) {
                if (e instanceof GoogleJsonResponseException &&
                        ((GoogleJsonResponseException) e).getStatusCode() == 403) {
                    // check time of next time can post
                    try {
                        GoogleJsonResponseException exp = (GoogleJsonResponseException) e;
                        SimpleDateFormat df = new SimpleDateFormat();
                        df.applyPattern("yyyy-MM-dd HH:mm:ss");
                        // The next allowed time is read from the text after the first "->" in the
                        // error message. If there is no arrow, no message or an unparsable date,
                        // the exception is logged and date stays null, and that null is then
                        // passed to onCantVoteYet.
                        date = df.parse(exp.getDetails().getMessage().split("->")[1]);
                    } catch (ParseException | NullPointerException | ArrayIndexOutOfBoundsException e1) {
                        Log.e(TAG, "Error parsing message: " + e.getMessage());
                    }
                    res = HttpURLConnection.HTTP_FORBIDDEN;
                }
                else {
                    Log.d(TAG, "Error posting suggestion");
                    res = -1;
                }
            }

            return res;
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        protected void onPostExecute(Integer result) {
            // The label is restored on every outcome, undoing the loading text set by the click
            // handlers.
            mSuggestButton.setText(R.string.sugg_add_button);
            if (result != null) {
                if (result == HttpURLConnection.HTTP_OK) {
                    // inform the parent of the vote
                    ((SuggestionProductFragment.OnVoteListener) getTargetFragment()).onVoteDone(new Date());
                    mSuggestPanel.setVisibility(View.GONE);
                    // update this in the local array, add a +1 to the number of votes
                    if (suggs != null) {
                        for (Suggestion s : suggs) {
                            // Only the first match is incremented, and fillList rebuilds the
                            // adapter with the updated count. The floating button stays hidden
                            // after success, and only the generic error branch shows it again.
                            if (s.getName().equals(name) || s.getKey().equals(key)) {
                                s.setNumVotes(s.getNumVotes() + 1);
                                fillList(suggs);
                                break;
                            }
                        }
                    }
                    // The hint toast is shown only for a newly added name, not for a vote on an
                    // existing row.
                    if (!isKey)
                        Toast.makeText(getActivity(), R.string.sugg_add_hint, Toast.LENGTH_LONG).show();

                    // store date of vote so onResume can hide the suggest panel
                    if (date != null) {
                        SimpleDateFormat df = new SimpleDateFormat();
                        // The same pattern is used to write here and to parse in onResume. If the
                        // two differed, the parse would fail and the panel would never be hidden.
                        df.applyPattern(Util.SQLITE_DATE_FORMAT);
                        Util.getPreferences(getActivity()).edit()
                            .putString(Util.LAST_VOTE_TIME, df.format(date)).commit();
                    }
                }
                else  if (result == HttpURLConnection.HTTP_FORBIDDEN) {
                    // this tells when we can vote again
                    mSuggestPanel.setVisibility(View.GONE);
                    // inform the parent of the date
                    ((SuggestionProductFragment.OnVoteListener) getTargetFragment()).onCantVoteYet(date);
                    Toast.makeText(getActivity(), R.string.sugg_add_error_time, Toast.LENGTH_LONG).show();
                }
                else {
                    // On a generic failure the button and panel come back so the user can try
                    // again.
                    mFab.setVisibility(View.VISIBLE);
                    mSuggestPanel.setVisibility(View.VISIBLE);
                    ((SuggestionProductFragment.OnVoteListener) getTargetFragment()).onVoteError();
                    Toast.makeText(getActivity(), R.string.sugg_add_error, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Fetches the ranking and reorders it so that achieved (status 0) suggestions come first,
     * which is the layout fillList and the adapter's numbering rely on.
     */
    public class GetTopAsyncTask extends AsyncTask<Void, Void, CollectionResponseSuggestion> {
        @Override
        protected CollectionResponseSuggestion doInBackground(Void... params) {
            try {
                CollectionResponseSuggestion response = endpoint.getTopSuggestions().execute();

                if (response.getItems() != null) {
                    // Raise achieved to the top
                    Iterator<Suggestion> it = response.getItems().iterator();
                    List<Suggestion> completed = new ArrayList<>();
                    while (it.hasNext()) {
                        Suggestion s = it.next();
                        // Removing through the iterator and then inserting at index 0 keeps the
                        // relative order within both groups. Statuses [2, 0, 1, 0] become [0, 0,
                        // 2, 1].
                        if (s.getStatus() == 0) {
                            it.remove();
                            completed.add(s);
                        }
                    }
                    response.getItems().addAll(0, completed);

                    return response;
                }
            } catch (IOException e) {
                Log.e(TAG, "Error retrieving suggestions");
                e.printStackTrace();
            }
            // Null is returned both for a response without items and after an IOException, and in
            // either case onPostExecute leaves the current adapter in place.
            return null;
        }

        @Override
        protected void onPostExecute(CollectionResponseSuggestion result) {
            if (result != null)
                fillList(result.getItems());
        }
    }

    /**
     * Renders suggestions in the order given, numbering rows so that the leading achieved rows are
     * not counted in the ranking.
     */
    public class SuggestionAdapter extends BaseAdapter {
        List<Suggestion> items;
        LayoutInflater inflater;
        int numAchieved;

        public SuggestionAdapter(List<Suggestion> items, int numAchieved) {
            super();
            this.items = items;
            this.inflater = getActivity().getLayoutInflater();
            this.numAchieved = numAchieved;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // Recycled rows are reused, so every view below has its content and visibility set
            // again for each position.
            if (v == null) {
                v = inflater.inflate(R.layout.list_item_suggestion, parent, false);
            }
            Suggestion s = items.get(position);

            ImageView image = (ImageView) v.findViewById(R.id.pic);
            // Image may be empty
            if (s.getImgUrl() != null) {
                Glide.with(getActivity())
                        .load(s.getImgUrl())
                        .asBitmap()
                        .placeholder(R.drawable.default_brand_circle)
                        .transform(new CircleTransformation(getActivity()))
                        .into(image);
            } else {
                image.setImageResource(R.drawable.default_brand_circle);
            }

            TextView tw = (TextView) v.findViewById(R.id.name);
            tw.setText(s.getName());

            tw = (TextView) v.findViewById(R.id.votes);
            tw.setText(getResources().getString(R.string.sugg_item_votes,
                    s.getNumVotes()));

            TextView achievedView = (TextView) v.findViewById(R.id.status);

            tw = (TextView) v.findViewById(R.id.pos);
            // The rank subtracts the achieved rows. With numAchieved = 2, position 2 shows 1 and
            // position 0 would show -1, but achieved rows hide this field.
            tw.setText(position + 1 - numAchieved + "");

            Button b = (Button) v.findViewById(R.id.vote_button);
            // The key is read back from the tag at click time, so a recycled button always votes
            // for the suggestion it currently shows.
            b.setTag(s.getKey());

            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSuggestButton.setText(R.string.add_suggestion_loading);
                    createSuggestion(true, (String) v.getTag());
                }
            });

            // Each handled status sets pos, votes, vote button and status label explicitly, so a
            // recycled row keeps nothing from its previous status. A status outside -1 to 2 would
            // leave whatever the recycled view last showed.
            switch (s.getStatus()) {
                case -1: // canceled
                    v.findViewById(R.id.pos).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.votes).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.vote_button).setVisibility(View.VISIBLE);
                    achievedView.setVisibility(View.VISIBLE);
                    achievedView.setText(R.string.sugg_canceled);
                    achievedView.setTextColor(getResources().getColor(R.color.sugg_canceled));
                    break;

                // Achieved rows hide their rank, votes and vote button.
                case 0: // achieved
                    achievedView.setVisibility(View.VISIBLE);
                    achievedView.setText(R.string.sugg_achieved);
                    achievedView.setTextColor(getResources().getColor(R.color.sugg_achieved));
                    v.findViewById(R.id.pos).setVisibility(View.GONE);
                    v.findViewById(R.id.votes).setVisibility(View.GONE);
                    v.findViewById(R.id.vote_button).setVisibility(View.GONE);
                    break;

                // Rows with status 1 keep their rank but cannot be voted on.
                case 1: // working
                    achievedView.setVisibility(View.VISIBLE);
                    achievedView.setText(R.string.sugg_working);
                    achievedView.setTextColor(getResources().getColor(R.color.sugg_working));
                    v.findViewById(R.id.pos).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.votes).setVisibility(View.GONE);
                    v.findViewById(R.id.vote_button).setVisibility(View.GONE);
                    break;

                case 2: // active
                    v.findViewById(R.id.pos).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.pos).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.votes).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.vote_button).setVisibility(View.VISIBLE);
                    achievedView.setVisibility(View.GONE);
                    break;
            }

            return v;
        }
    }
}
