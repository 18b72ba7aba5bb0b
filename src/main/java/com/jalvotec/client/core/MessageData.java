/*
 * Builds typed messages the client reads to update itself: each static factory creates an empty
 * MessageData, sets one of the TYPE_ values and fills only the fields that type uses, leaving the
 * rest at null or 0. Purchase and recharge messages share the same fields and differ only in type.
 * The experience message reuses the generic fields, so readers must know which field carries which
 * value for each type.
 */
package com.jalvotec.client.core;

/**
 * This class represents a typed message with its parameters.<br/>
 * The client app can interpret this data in order to update 
 * itself.
 */
public class MessageData {
	/**
	 * The parameter key values match the field names exactly (for example NEW_LEVEL_PARAM is
	 * "levelRaised"), so a map keyed by these strings lines up with the fields.
	 */
	public static final String TYPE = "type";
	public static final String AMOUNT_PARAM = "amount";
	public static final String POINTS_PARAM = "points";
	public static final String EXP_GAINED_PARAM = "expGained";
	public static final String NEW_LEVEL_PARAM = "levelRaised";
	public static final String MSG_PARAM = "msg";
	public static final String TYPE_ANNNOUNCE = "announce";
	public static final String TYPE_PURCHASE_OK = "purchase_ok";
	public static final String TYPE_RECHARGE_OK = "recharge_ok";
	public static final String TYPE_EXP_GAINED = "exp_gained";
	public static final String TYPE_NEW_LEVEL = "new_level";
	
	private String type;
	private int amount;
	private int points;
	private int expGained;
	private int levelRaised;
	private String msg;
	
	public static MessageData newAnnounceMessage(String text ) {
		MessageData msg = new MessageData();
		msg.setType(MessageData.TYPE_ANNNOUNCE);
		msg.setMsg(text);
		return msg;
	}
	
	public static MessageData newPurchaseMessage(int amount, int earnedPoints) {
		MessageData msg = new MessageData();
		msg.setType(MessageData.TYPE_PURCHASE_OK);
		msg.setAmount(amount);
		msg.setPoints(earnedPoints);
		return msg;
	}
	
	/**
	 * The type depends only on the levels: old 3 and new 4 gives new_level, while old 4 and new 4
	 * (or new lower than old) gives exp_gained. Amount carries the old level, points the current
	 * experience, and the levelRaised field the new level, not a count of levels gained.
	 */
	public static MessageData expGainedMessage(int oldLevel, int newLevel, int currentExp, int gainedExp) {
		MessageData msg = new MessageData();
		if (oldLevel>=newLevel) {
			msg.setType(MessageData.TYPE_EXP_GAINED);
		} else {
			msg.setType(MessageData.TYPE_NEW_LEVEL);
		}
		msg.setAmount(oldLevel);
		msg.setPoints(currentExp);
		msg.setExpGained(gainedExp);
		msg.setLevelsGained(newLevel);
		return msg;
	}
	
	/**
	 * Same fields as a purchase message; only the type tells a reader it was a recharge.
	 */
	public static MessageData newRechargeData(int amount, int earnedPoints) {
		MessageData msg = new MessageData();
		msg.setType(MessageData.TYPE_RECHARGE_OK);
		msg.setAmount(amount);
		msg.setPoints(earnedPoints);
		return msg;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getExpGained() {
		return expGained;
	}

	public void setExpGained(int expGained) {
		this.expGained = expGained;
	}

	/**
	 * Returns whatever was stored in levelRaised, which expGainedMessage fills with the new level
	 * number.
	 */
	public int getLevelsGained() {
		return levelRaised;
	}

	public void setLevelsGained(int levelsGained) {
		this.levelRaised = levelsGained;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
	
}
