/*
 * Stand-in for the billing service, the Stripe API as stripe-java 1.40.0 (and stripe-android
 * 1.0.3 through it) calls it: POST /v1/tokens, POST /v1/customers, GET /v1/customers/{id},
 * POST and GET /v1/customers/{id}/cards. Served by BackendServer (Stripe.overrideApiBase with
 * BackendServer.getBillingBase()). It answers unpaid: every card is declined (402 card_error)
 * unless a test sets a CardPolicy that accepts it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes each request by method and path over in-memory tokens and customers whose ids come from
 * one shared counter, so a token then a customer come out as tok_1 with card_2, then cus_3, unlike
 * Stripe's random ids.
 */
public class Billing {

    /** Decides whether a card (the card[...] fields without the prefix: number, cvc, exp_month...) is accepted. */
    public interface CardPolicy {
        boolean accepts(Map<String, String> card);
    }

    private static final CardPolicy DECLINE_ALL = new CardPolicy() {
        @Override
        public boolean accepts(Map<String, String> card) {
            return false;
        }
    };

    private CardPolicy policy = DECLINE_ALL;
    /** Issued tokens not used yet, with their card. */
    private final Map<String, JsonObject> tokens = new HashMap<String, JsonObject>();
    private final Map<String, JsonObject> customers = new LinkedHashMap<String, JsonObject>();
    private int counter;

    synchronized void setCardPolicy(CardPolicy policy) {
        this.policy = policy == null ? DECLINE_ALL : policy;
    }

    /** Uses up a token this stand-in issued; false for any other. */
    synchronized boolean redeem(String token) {
        return token != null && tokens.remove(token) != null;
    }

    synchronized BackendServer.Reply handle(String method, String path, Map<String, String> params) {
        String[] p = path.substring(1).split("/");
        if (method.equals("POST") && path.equals("/v1/tokens")) {
            Map<String, String> card = new HashMap<String, String>();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().startsWith("card[")) {
                    card.put(e.getKey().substring(5, e.getKey().length() - 1), e.getValue());
                }
            }
            if (!policy.accepts(card)) {
                return declined();
            }
            JsonObject token = new JsonObject();
            token.addProperty("id", "tok_" + (++counter));
            token.addProperty("object", "token");
            token.addProperty("type", "card");
            token.addProperty("livemode", false);
            token.addProperty("used", false);
            token.addProperty("created", System.currentTimeMillis() / 1000);
            token.add("card", card(card));
            tokens.put(token.get("id").getAsString(), token.getAsJsonObject("card"));
            return BackendServer.Reply.json(200, token);
        }
        if (method.equals("POST") && path.equals("/v1/customers")) {
            JsonObject c = new JsonObject();
            c.addProperty("id", "cus_" + (++counter));
            c.addProperty("object", "customer");
            c.addProperty("livemode", false);
            c.addProperty("created", System.currentTimeMillis() / 1000);
            c.addProperty("email", params.get("email"));
            c.addProperty("description", params.get("description"));
            JsonObject cards = new JsonObject();
            cards.addProperty("object", "list");
            cards.addProperty("url", "/v1/customers/" + c.get("id").getAsString() + "/cards");
            cards.add("data", new JsonArray());
            c.add("cards", cards);
            if (params.get("card") != null && addCard(c, params.get("card")) == null) {
                return declined();
            }
            customers.put(c.get("id").getAsString(), c);
            return BackendServer.Reply.json(200, c);
        }
        JsonObject c = p.length >= 3 && p[1].equals("customers") ? customers.get(p[2]) : null;
        if (c == null) {
            return error(404, "invalid_request_error", null, "No such object: " + path);
        }
        if (p.length == 3 && method.equals("GET")) {
            return BackendServer.Reply.json(200, c);
        }
        if (p.length == 4 && p[3].equals("cards") && method.equals("GET")) {
            return BackendServer.Reply.json(200, c.getAsJsonObject("cards"));
        }
        if (p.length == 4 && p[3].equals("cards") && method.equals("POST")) {
            JsonObject card = addCard(c, params.get("card"));
            return card == null ? declined() : BackendServer.Reply.json(200, card);
        }
        return error(404, "invalid_request_error", null, "Unrecognized request URL: " + path);
    }

    /** Adds the card of an issued token to the customer; null when the token is not one. */
    private JsonObject addCard(JsonObject customer, String token) {
        JsonObject card = token == null ? null : tokens.remove(token);
        if (card != null) {
            card.add("customer", customer.get("id"));
            customer.getAsJsonObject("cards").getAsJsonArray("data").add(card);
            if (!customer.has("default_card")) {
                customer.add("default_card", card.get("id"));
            }
        }
        return card;
    }

    private JsonObject card(Map<String, String> fields) {
        String number = fields.get("number") == null ? "" : fields.get("number");
        JsonObject card = new JsonObject();
        card.addProperty("id", "card_" + (++counter));
        card.addProperty("object", "card");
        card.addProperty("last4", number.length() > 4 ? number.substring(number.length() - 4) : number);
        // Only a leading 4 or 5 is recognized, as Visa or MasterCard; Stripe also names other
        // brands such as American Express and checks the number itself, which here is left to the
        // CardPolicy.
        card.addProperty("brand", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : "Unknown");
        card.addProperty("type", card.get("brand").getAsString());
        card.addProperty("exp_month", fields.get("exp_month") == null ? null : Integer.valueOf(fields.get("exp_month")));
        card.addProperty("exp_year", fields.get("exp_year") == null ? null : Integer.valueOf(fields.get("exp_year")));
        card.addProperty("name", fields.get("name"));
        card.addProperty("address_line1", fields.get("address_line1"));
        return card;
    }

    private static BackendServer.Reply declined() {
        return error(402, "card_error", "card_declined", "Your card was declined.");
    }

    /** Stripe's error body; the HTTP status picks the exception stripe-java throws (402: CardException). */
    private static BackendServer.Reply error(int status, String type, String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        if (code != null) {
            e.addProperty("code", code);
        }
        e.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("error", e);
        return BackendServer.Reply.json(status, root);
    }
}
