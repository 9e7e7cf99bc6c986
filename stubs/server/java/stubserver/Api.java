package stubserver;

import java.util.Map;

/**
 * Stand-in for the app's backend: what every group of endpoints shares, the checks of the
 * apikey header, the bearer token, account ownership and the iCase.
 */
abstract class Api {
    final Store store;

    Api(Store store) {
        this.store = store;
    }

    abstract void routes(BackendServer server);

    /** The apikey header must be the consumer id the server accepts. */
    void key(Req r) {
        if (!store.setting("consumerId", "").equals(r.header("apikey"))) {
            throw Req.fail(403, "Unknown apikey");
        }
    }

    /** The live access token of the Authorization header, or 401. */
    Store.Ticket bearer(Req r) {
        String header = r.header("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        Store.Ticket t = store.ticket("access", token);
        if (t == null || !t.live()) {
            throw Req.fail(401, t == null ? "Invalid access token" : "Access token expired or revoked");
        }
        return t;
    }

    Map<String, Object> profile(Req r) {
        key(r);
        Map<String, Object> profile = store.profile(bearer(r).owner);
        if (profile == null) {
            throw Req.fail(401, "Profile no longer exists");
        }
        return profile;
    }

    /** The account of the path's first parameter, which the bearer's profile must hold. */
    Map<String, Object> account(Req r) {
        Map<String, Object> profile = profile(r);
        for (Map<String, Object> account : store.accountsOf(profile)) {
            if (Json.str(account, "uuid").equals(r.param(0))) {
                store.tick(account);
                return account;
            }
        }
        throw Req.fail(404, "Account not found");
    }

    /** A live iCase of this account, extended on use; otherwise the 9000 body. */
    Store.Ticket iCase(Map<String, Object> account, String iCaseId) {
        Store.Ticket t = store.ticket("icase", iCaseId);
        if (t == null || !t.live() || !t.owner.equals(Json.str(account, "uuid"))) {
            throw Req.expired("9000", "iCase expired or unknown");
        }
        t.expiresMs = System.currentTimeMillis() + store.setting("iCaseMinutes", 120) * 60_000L;
        return t;
    }

    static boolean isEmail(String text) {
        return text != null && text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static String onlyDigits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    static String maskEmail(String address) {
        int at = address.indexOf('@');
        return at <= 1 ? address : address.charAt(0) + "*****" + address.substring(at);
    }

    static String maskPhone(String number) {
        String digits = onlyDigits(number);
        return "XXXXXX" + digits.substring(Math.max(0, digits.length() - 4));
    }

    /** At least 8 characters with a lower-case letter, an upper-case letter and a digit. */
    static boolean strongPassword(String password) {
        return password != null && password.length() >= 8 && password.matches(".*[a-z].*")
                && password.matches(".*[A-Z].*") && password.matches(".*\\d.*");
    }
}
