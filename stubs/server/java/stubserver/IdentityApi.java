/*
 * Serves sign-in, profile and account-recovery routes against one shared Store, where each token
 * is a Store ticket of a named kind. The password grant mints a linked access and refresh pair,
 * and a refresh marks both old tickets used before issuing a new pair. Sign-up and recovery run in
 * order: discover or forgotPassword opens a session listing authentication options, with each
 * destination hidden from the reply. Next, verify turns an sms or email option into a challenge
 * carrying a six-digit code, and authenticate checks that code, the passcode or the SSN and birth
 * date, then returns a grant. Finally createProfile or resetPassword redeems that grant.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: sign-in tokens, profiles, account discovery, one-time codes,
 * forgotten IDs and passwords. Codes "sent" by SMS or e-mail go to the server's log.
 */
final class IdentityApi extends Api {
    IdentityApi(Store store) {
        super(store);
    }

    @Override
    void routes(BackendServer s) {
        s.route("POST", "frontieridentity/v1/token", this::token);
        s.route("GET", "myfrontier/v2/profile", this::loginIds);
        s.route("POST", "myfrontier/v2/profile", this::createProfile);
        s.route("PUT", "myfrontier/v2/profile/password", this::changePassword);
        s.route("PUT", "myfrontier/v2/profile/resetPassword", this::resetPassword);
        s.route("POST", "myfrontier/v2/profile/forgotPassword", this::forgotPassword);
        s.route("POST", "myfrontier/v2/profile/forgotId", this::forgotId);
        s.route("POST", "myfrontier/v2/profile/verify", this::verify);
        s.route("POST", "myfrontier/v2/profile/authenticate", this::authenticate);
        s.route("POST", "myfrontier/v2/accounts/discover", this::discover);
        s.route("POST", "myfrontier/v2/accounts/pin/validate", this::validatePasscode);
    }

    /** Password and refresh grants. A failed refresh is 400, never 401 (the app would loop). */
    private void token(Req r) {
        boolean client = store.setting("consumerId", "").equals(r.field("client_id"))
                && store.setting("consumerSecret", "").equals(r.field("client_secret"));
        String grant = r.field("grant_type");
        if ("refresh_token".equals(grant)) {
            Store.Ticket old = store.ticket("refresh", r.field("refresh_token"));
            boolean expiredOk = Boolean.parseBoolean(store.setting("acceptExpiredRefresh", "true"));
            if (!client || old == null || old.used || (!expiredOk && !old.live())) {
                throw Req.fail(400, client ? "invalid_grant" : "invalid_client");
            }
            old.used = true;
            Store.Ticket access = store.ticket("access", old.ref);
            if (access != null) {
                access.used = true;
            }
            issue(r, old.owner);
        } else if ("password".equals(grant)) {
            int bad = store.setting("badCredentialsStatus", 401);
            Map<String, Object> profile = store.profileByLogin(r.field("username"));
            if (!client) {
                throw Req.fail(bad, "invalid_client");
            }
            if (profile == null || !Json.str(profile, "password").equals(r.field("password"))) {
                throw Req.fail(bad, "Incorrect login or password");
            }
            issue(r, Json.str(profile, "uid"));
        } else {
            throw Req.fail(400, "unsupported_grant_type");
        }
    }

    private void issue(Req r, String uid) {
        long accessLife = store.setting("accessTokenSeconds", 86400);
        long refreshLife = store.setting("refreshTokenSeconds", 604800);
        Store.Ticket access = store.mintSecret("access", uid, accessLife);
        Store.Ticket refresh = store.mintSecret("refresh", uid, refreshLife);
        refresh.ref = access.value;
        BackendServer.log("tokens issued to " + Json.str(store.profile(uid), "loginEmail"));
        r.json(200, Json.obj("access_token", access.value, "refresh_token", refresh.value,
                "expires_in", accessLife, "issued_at", access.issuedMs,
                "refresh_token_expires_in", refreshLife, "refresh_token_issued_at", refresh.issuedMs));
    }

    private void loginIds(Req r) {
        Map<String, Object> profile = profile(r);
        r.json(200, Json.obj("loginIDs", Json.obj("emails", List.of(Json.str(profile, "loginEmail")))));
    }

    /** Needs the discovery token of a session verified by profile/authenticate. */
    private void createProfile(Req r) {
        key(r);
        Store.Ticket session = store.ticket("session", r.field("token"));
        Store.Ticket grant = store.ticket("grant", r.field("token"));
        if (session == null && grant != null) {
            session = store.ticket("session", grant.ref);
        }
        if (session == null || !session.live() || session.node == null || session.owner == null) {
            throw Req.fail(400, "The account has not been verified");
        }
        String email = r.field("email");
        if (!isEmail(email)) {
            throw Req.fail(400, "A valid e-mail is required");
        }
        if (store.profileByLogin(email) != null) {
            throw Req.fail(409, "This e-mail is already a login");
        }
        if (!strongPassword(r.field("password"))) {
            throw Req.fail(400, "The password is too weak");
        }
        Map<String, Object> account = store.account(session.owner);
        String first = r.field("firstName");
        String last = r.field("lastName");
        Map<String, Object> profile = Json.obj("uid", store.id("P-"), "loginEmail", email,
                "password", r.field("password"),
                "firstName", first == null || first.isEmpty() ? Json.str(account, "firstName") : first,
                "lastName", last == null || last.isEmpty() ? Json.str(account, "lastName") : last,
                "contactPhone", r.field("contactPhone"), "receiveOffers", "true".equals(r.field("receiveOffers")),
                "tosVersion", r.field("tosVersion"), "accounts", new ArrayList<>(List.of(session.owner)));
        store.profiles.add(profile);
        session.used = true;
        List<Map<String, Object>> emails = Json.list(account, "emails");
        if (Json.find(emails, "address", email) == null) {
            emails.add(Json.obj("id", store.id("EM-"), "address", email, "isPrimary", emails.isEmpty(), "isFtrId", true,
                    "verifiedOn", Store.stamp(), "created", Store.changed("app"), "updated", Store.changed("app")));
        }
        BackendServer.log("profile " + profile.get("uid") + " created for " + email + " on account "
                + Json.str(account, "accountNumber"));
        r.json(201, Json.obj("uid", profile.get("uid")));
    }

    /** The request names no user: it changes the password of the bearer, else of the newest session. */
    private void changePassword(Req r) {
        key(r);
        Store.Ticket access;
        try {
            access = bearer(r);
        } catch (Req.Fail f) {
            access = store.newestAccess();
        }
        if (access == null) {
            throw Req.fail(403, "Nobody is signed in");
        }
        if (!strongPassword(r.field("password"))) {
            throw Req.fail(400, "The password is too weak");
        }
        Map<String, Object> profile = store.profile(access.owner);
        profile.put("password", r.field("password"));
        BackendServer.log("password changed for " + profile.get("loginEmail"));
        r.none();
    }

    private void resetPassword(Req r) {
        key(r);
        Store.Ticket grant = store.ticket("grant", r.field("token"));
        if (grant == null || !grant.live() || !"recovery".equals(grant.code)) {
            throw Req.fail(400, "Invalid or used reset token");
        }
        if (!strongPassword(r.field("password"))) {
            throw Req.fail(400, "The password is too weak");
        }
        Map<String, Object> profile = store.profile(grant.owner);
        profile.put("password", r.field("password"));
        grant.used = true;
        BackendServer.log("password reset for " + profile.get("loginEmail"));
        r.none();
    }

    private void forgotPassword(Req r) {
        key(r);
        Map<String, Object> profile = store.profileByLogin(r.field("email"));
        if (profile == null) {
            throw Req.fail(404, "No profile with that e-mail");
        }
        Store.Ticket session = store.mintSecret("session", null, store.setting("sessionMinutes", 30) * 60L);
        session.code = "recovery";
        session.ref = Json.str(profile, "uid");
        String login = Json.str(profile, "loginEmail");
        session.options.add(Json.obj("id", store.id("OPT-"), "type", "email", "address", maskEmail(login), "to", login));
        for (Map<String, Object> account : store.accountsOf(profile)) {
            addPhoneOptions(session, account);
        }
        r.json(200, discovered(session));
    }

    /** By login or account e-mail, or by account number and PIN; mails the login ID as well. */
    private void forgotId(Req r) {
        key(r);
        List<Map<String, Object>> found = new ArrayList<>();
        String email = r.field("email");
        if (email != null && !email.isEmpty()) {
            for (Map<String, Object> account : store.accounts) {
                if (Json.find(Json.list(account, "emails"), "address", email) != null) {
                    found.addAll(store.profilesOf(account));
                }
            }
            if (store.profileByLogin(email) != null) {
                found.add(store.profileByLogin(email));
            }
        } else {
            Map<String, Object> account = byAccountNumber(r.field("accountId"));
            String pin = Json.str(account, "pin");
            if (pin != null && pin.equals(r.field("pin"))) {
                found.addAll(store.profilesOf(account));
            }
        }
        Map<String, Map<String, Object>> ids = new LinkedHashMap<>();
        for (Map<String, Object> profile : found) {
            String login = Json.str(profile, "loginEmail");
            ids.put(login, Json.obj("email", login));
            store.send("E-MAIL", login, "Your MyZiply ID is " + login);
        }
        if (ids.isEmpty()) {
            throw Req.fail(404, "No profile found");
        }
        r.json(200, new ArrayList<>(ids.values()));
    }

    private void discover(Req r) {
        key(r);
        Map<String, Object> account = null;
        String phone = onlyDigits(r.field("telephoneNumber"));
        String btn = onlyDigits(r.field("btn"));
        String login = r.field("loginId") != null ? r.field("loginId") : r.field("email");
        for (Map<String, Object> a : store.accounts) {
            Map<String, Object> mobile = Json.find(Json.list(a, "phones"), "number", phone);
            if ((!phone.isEmpty() && mobile != null && "mobile".equals(Json.str(mobile, "type")))
                    || (!btn.isEmpty() && btn.equals(Json.str(a, "btn")))
                    || (login != null && Json.find(Json.list(a, "emails"), "address", login) != null)) {
                account = a;
                break;
            }
        }
        if (account == null && r.field("accountNumber") != null) {
            account = byAccountNumber(r.field("accountNumber"));
        }
        if (account == null && login != null && store.profileByLogin(login) != null) {
            List<Map<String, Object>> held = store.accountsOf(store.profileByLogin(login));
            account = held.isEmpty() ? null : held.get(0);
        }
        if (account == null) {
            throw Req.fail(404, "No account found");
        }
        Store.Ticket session = store.mintSecret("session", Json.str(account, "uuid"), store.setting("sessionMinutes", 30) * 60L);
        session.code = "onboarding";
        if (Json.str(account, "pin") != null) {
            session.options.add(Json.obj("id", store.id("OPT-"), "type", "passcode"));
        }
        addPhoneOptions(session, account);
        for (Map<String, Object> email : Json.list(account, "emails")) {
            String address = Json.str(email, "address");
            session.options.add(Json.obj("id", store.id("OPT-"), "type", "email", "address", maskEmail(address), "to", address));
        }
        if (Json.str(account, "ssnLast4") != null && Json.str(account, "dob") != null) {
            session.options.add(Json.obj("id", store.id("OPT-"), "type", "dobSsn"));
        }
        BackendServer.log("discovery session for account " + Json.str(account, "accountNumber"));
        r.json(200, discovered(session));
    }

    /** Sends a one-time code to the sms or email option and answers with the challenge token. */
    private void verify(Req r) {
        key(r);
        Map<String, Object> body = r.json();
        Store.Ticket session = store.ticket("session", Json.str(body, "token"));
        if (session == null || !session.live()) {
            throw Req.fail(400, "Unknown or expired token");
        }
        Map<String, Object> option = Json.find(session.options, "id", Json.str(Json.map(body, "authentication"), "id"));
        String type = Json.str(option, "type");
        if (!"sms".equals(type) && !"email".equals(type)) {
            throw Req.fail(400, "Choose an sms or email option");
        }
        Store.Ticket challenge = store.mintSecret("challenge", session.owner, store.setting("codeMinutes", 10) * 60L);
        challenge.ref = session.value;
        challenge.code = store.digits(6);
        store.send("sms".equals(type) ? "SMS" : "E-MAIL", Json.str(option, "to"),
                "Your MyZiply verification code is " + challenge.code);
        r.json(200, Json.obj("token", challenge.value));
    }

    /** Checks a code (challenge token), a passcode or SSN and birth date (session token); 400 when wrong. */
    private void authenticate(Req r) {
        key(r);
        Map<String, Object> body = r.json();
        Map<String, Object> auth = Json.map(body, "authentication");
        Object value = auth == null ? null : auth.get("value");
        Store.Ticket challenge = store.ticket("challenge", Json.str(body, "token"));
        Store.Ticket session;
        String how;
        if (challenge != null) {
            if (!challenge.live() || ++challenge.count > 5) {
                throw Req.fail(400, "The code has expired");
            }
            if (value == null || !challenge.code.equals(Json.text(value).trim())) {
                throw Req.fail(400, "Invalid code");
            }
            challenge.used = true;
            session = store.ticket("session", challenge.ref);
            how = "code";
        } else {
            session = store.ticket("session", Json.str(body, "token"));
            if (session == null || !session.live()) {
                throw Req.fail(400, "Unknown or expired token");
            }
            Map<String, Object> account = store.account(session.owner);
            Map<String, Object> option = Json.find(session.options, "id", Json.str(auth, "id"));
            how = Json.str(option, "type");
            if ("passcode".equals(how)) {
                String pin = Json.str(account, "pin");
                if (pin == null || !pin.equals(Json.text(value))) {
                    throw Req.fail(400, "Invalid passcode");
                }
            } else if ("dobSsn".equals(how)) {
                if (!ssnAndBirthDate(account, Json.map(value))) {
                    throw Req.fail(400, "SSN or date of birth does not match");
                }
            } else {
                throw Req.fail(400, "Unknown authentication option");
            }
        }
        session.node = how;
        Store.Ticket grant = store.mintSecret("grant", "recovery".equals(session.code) ? session.ref : session.owner,
                store.setting("sessionMinutes", 30) * 60L);
        grant.code = session.code;
        grant.ref = session.value;
        BackendServer.log("verified by " + how + " (" + session.code + ")");
        r.json(200, Json.obj("token", grant.value));
    }

    private void validatePasscode(Req r) {
        key(r);
        Store.Ticket session = store.ticket("session", r.field("token"));
        Map<String, Object> account = session == null || !session.live() ? null : store.account(session.owner);
        String pin = Json.str(account, "pin");
        if (pin == null || !pin.equals(r.field("accountPin"))) {
            throw Req.fail(400, "Invalid passcode");
        }
        r.none();
    }

    /** The SSN's last four and the birth date, as yyyyMMdd or MMddyyyy digits. */
    private static boolean ssnAndBirthDate(Map<String, Object> account, Map<String, Object> value) {
        if (value == null) {
            return false;
        }
        String ssn = onlyDigits(first(value, "ssnLast4", "ssn", "last4"));
        String dob = onlyDigits(first(value, "dateOfBirth", "dob", "birthDate"));
        String iso = onlyDigits(Json.str(account, "dob"));
        String us = iso.length() == 8 ? iso.substring(4) + iso.substring(0, 4) : iso;
        return ssn.equals(Json.str(account, "ssnLast4")) && (dob.equals(iso) || dob.equals(us));
    }

    private static String first(Map<String, Object> map, String... keys) {
        for (String key : keys) {
            if (Json.str(map, key) != null) {
                return Json.str(map, key);
            }
        }
        return "";
    }

    private Map<String, Object> byAccountNumber(String number) {
        String wanted = number == null ? "" : number.replaceAll("[\\s-]", "");
        for (Map<String, Object> account : store.accounts) {
            if (!wanted.isEmpty() && (wanted.equals(Json.str(account, "accountNumber")) || wanted.equals(Json.str(account, "id")))) {
                return account;
            }
        }
        return null;
    }

    private void addPhoneOptions(Store.Ticket session, Map<String, Object> account) {
        for (Map<String, Object> phone : Json.list(account, "phones")) {
            if ("mobile".equals(Json.str(phone, "type"))) {
                String number = Json.str(phone, "number");
                session.options.add(Json.obj("id", store.id("OPT-"), "type", "sms", "telephoneNumber", maskPhone(number), "to", number));
            }
        }
    }

    /** AccountDiscoverDto: the session token and its options, without where codes go. */
    private static Map<String, Object> discovered(Store.Ticket session) {
        List<Map<String, Object>> options = new ArrayList<>();
        for (Map<String, Object> option : session.options) {
            Map<String, Object> shown = new LinkedHashMap<>(option);
            shown.remove("to");
            options.add(shown);
        }
        return Json.obj("token", session.value, "authenticationOptions", options);
    }
}
