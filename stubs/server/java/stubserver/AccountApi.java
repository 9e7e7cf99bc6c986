package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: accounts and what Home shows (summary, Wi-Fi, services,
 * network status, events), the iCase, the account PIN, e-mails, phones and notification choices.
 */
final class AccountApi extends Api {
    private static final String ACCOUNT = "myfrontier/v2/accounts/{uuid}/";
    private static final String[] KINDS = {"emailPreferences", "mobilePreferences"};
    private static final String[] TOPICS = {"serviceUpdates", "marketingPromotions", "accountInformation"};

    AccountApi(Store store) {
        super(store);
    }

    @Override
    void routes(BackendServer s) {
        s.route("GET", "myfrontier/v2/accounts", this::accounts);
        s.route("POST", ACCOUNT + "interaction", this::interaction);
        s.route("GET", ACCOUNT + "pin", this::getPin);
        s.route("PUT", ACCOUNT + "pin", r -> setPin(r, false));
        s.route("POST", ACCOUNT + "pin", r -> setPin(r, true));
        s.route("GET", ACCOUNT + "summary/v2", this::summary);
        s.route("GET", ACCOUNT + "wifi", this::wifi);
        s.route("GET", ACCOUNT + "eco/selfservice", this::eco);
        s.route("GET", ACCOUNT + "networkType", this::networkType);
        s.route("GET", ACCOUNT + "diagnosis", this::diagnosis);
        s.route("GET", ACCOUNT + "status", this::events);
        s.route("GET", ACCOUNT + "emailaddresses", this::emails);
        s.route("POST", ACCOUNT + "emailaddresses", this::addEmail);
        s.route("PATCH", ACCOUNT + "emailaddresses/{id}", this::patchEmail);
        s.route("DELETE", ACCOUNT + "emailaddresses/{id}", r -> remove(r, "emails"));
        s.route("GET", ACCOUNT + "phonenumbers", this::phones);
        s.route("POST", ACCOUNT + "phonenumbers", this::addPhone);
        s.route("PATCH", ACCOUNT + "phonenumbers/{id}", this::patchPhone);
        s.route("DELETE", ACCOUNT + "phonenumbers/{id}", r -> remove(r, "phones"));
        s.route("GET", ACCOUNT + "notificationpreferences", this::notifications);
        s.route("POST", ACCOUNT + "notificationpreferences", this::setNotifications);
        s.route("PATCH", ACCOUNT + "notificationpreferences", this::setNotifications);
    }

    private void accounts(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : store.accountsOf(profile(r))) {
            list.add(Json.obj("uuid", a.get("uuid"), "accountNumber", a.get("accountNumber"), "id", a.get("id"), "pin", a.get("pin")));
        }
        r.json(200, list);
    }

    private void interaction(Req r) {
        Map<String, Object> account = account(r);
        Store.Ticket iCase = store.mint("icase", Json.str(account, "uuid"), store.setting("iCaseMinutes", 120) * 60L);
        r.json(200, Json.obj("PQMessage", "Interaction created", "PQStatus", Store.today().toString(), "iCaseID", iCase.value));
    }

    private void getPin(Req r) {
        r.json(200, Json.obj("pinNumber", account(r).get("pin")));
    }

    private void setPin(Req r, boolean created) {
        Map<String, Object> account = account(r);
        String pin = Json.str(r.json(), "pinNumber");
        if (pin == null || !pin.matches("\\d{5}")) {
            throw Req.fail(400, "The passcode must be 5 digits");
        }
        account.put("pin", pin);
        BackendServer.log("passcode set on account " + Json.str(account, "accountNumber"));
        if (created) {
            r.json(200, Json.obj("accountUuid", account.get("uuid"), "created", Store.changed("app"),
                    "updated", Store.changed("app")));
        } else {
            r.none();
        }
    }

    private void summary(Req r) {
        Map<String, Object> a = account(r);
        Map<String, Object> address = Json.map(a, "address");
        LocalDate autopay = Store.autopayDate(a);
        r.json(200, Json.obj("currentDueBalance", Store.balance(a).doubleValue(),
                "billingAddressLine", Json.str(address, "line"), "billingAddressState", Json.str(address, "state"),
                "billingAddressCity", Json.str(address, "city"), "billingAddressZip", Json.str(address, "zip"),
                "accountHolderFirstName", a.get("firstName"), "accountHolderLastName", a.get("lastName"),
                "usi", a.get("usi"), "accountNumber", a.get("accountNumber"), "pin", a.get("pin"), "uuid", a.get("uuid"),
                "btn", a.get("btn"), "scheduledAutopayDate", autopay == null ? null : autopay.toString()));
    }

    private void wifi(Req r) {
        Map<String, Object> wifi = Json.map(account(r), "wifi");
        r.json(200, Json.obj("ecoSelfServiceSupported", Json.bool(wifi, "ecoSelfServiceSupported"),
                "ssidName", Json.str(wifi, "ssidName"), "networkIconMessage", Json.str(wifi, "networkIconMessage")));
    }

    /** The portal page (Pages) takes the authToken the app appends to the url. */
    private void eco(Req r) {
        Map<String, Object> account = account(r);
        String usi = r.query.get("usi");
        if (usi != null && !usi.isEmpty() && !usi.equals(Json.str(account, "usi"))) {
            throw Req.fail(404, "Unknown usi");
        }
        if (!Json.bool(Json.map(account, "wifi"), "ecoSelfServiceSupported")) {
            throw Req.fail(404, "Self-service is not available for this equipment");
        }
        Store.Ticket token = store.mintSecret("eco", Json.str(account, "uuid"), 3600);
        r.json(200, Json.obj("authToken", token.value, "url", r.baseUrl() + "stub/eco/" + account.get("uuid")));
    }

    private void networkType(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : Json.list(account(r), "services")) {
            list.add(Json.obj("networkType", s.get("networkType"), "service", s.get("service"), "serviceType", s.get("serviceType")));
        }
        r.json(200, list);
    }

    static String networkStatus(Map<String, Object> account) {
        if (Json.bool(account, "suspended")) {
            return "Suspended";
        }
        return Json.bool(account, "outage") ? "Offline" : Json.str(account, "networkStatus");
    }

    private void diagnosis(Req r) {
        Map<String, Object> account = account(r);
        iCase(account, r.query.get("iCaseId"));
        r.json(200, Json.obj("HasNetworkIssue", Json.obj("value", networkStatus(account))));
    }

    /** Suspension, outage, a past-due bill message and the open service orders and trouble tickets. */
    private void events(Req r) {
        Map<String, Object> account = account(r);
        iCase(account, r.query.get("iCaseId"));
        List<Map<String, Object>> orders = new ArrayList<>();
        List<Map<String, Object>> tickets = new ArrayList<>();
        for (Map<String, Object> order : Json.list(account, "serviceOrders")) {
            if ("Cancelled".equals(Json.str(order, "status"))) {
                continue;
            }
            // Trouble tickets (ticketType "Trouble Ticket") come in their own list under the names
            // the app's TroubleTicketDetailsDto reads.
            if ("Trouble Ticket".equals(Json.str(order, "ticketType"))) {
                tickets.add(Json.obj("ticketNumber", order.get("orderNumber"), "message", CareApi.visitText(order),
                        "appointmentDate", CareApi.usDateTime(Json.str(order, "start")), "status", order.get("status")));
            } else {
                orders.add(Json.obj("SOLastSms", Json.str(order, "lastSms"), "Message", CareApi.visitText(order),
                        "OrderNumber", order.get("orderNumber"), "SOAppointmentDate", CareApi.usDateTime(Json.str(order, "start")),
                        "SOStatus", order.get("status")));
            }
        }
        String billMessage = "";
        if (Store.pastDue(account).signum() > 0) {
            Map<String, Object> latest = Store.latestStatement(account);
            billMessage = "$" + Store.amount(Store.pastDue(account)) + " is past due. Your bill is due on "
                    + Store.date(latest, "dueDate").format(Store.US_DATE) + ".";
        }
        r.json(200, Json.obj("Status", Json.obj("suspendedValue", Json.bool(account, "suspended")),
                "Outage", Json.bool(account, "outage"),
                "Events", Json.obj("TroubleTicketDetails", tickets, "BillDueDateError", billMessage,
                        "ServiceOrderDetails", orders),
                "General", Json.bool(account, "suspended") ? "Service is suspended for non-payment. Pay the past-due amount to restore it."
                        : Json.str(account, "general") == null ? "" : Json.str(account, "general"),
                "ReturnStatus", "Success"));
    }

    private void emails(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : Json.list(account(r), "emails")) {
            list.add(Json.obj("id", e.get("id"), "address", e.get("address"), "isPrimary", Json.bool(e, "isPrimary"),
                    "isFtrId", Json.bool(e, "isFtrId"), "verifiedOn", e.get("verifiedOn"),
                    "created", e.get("created"), "updated", e.get("updated")));
        }
        r.json(200, Json.obj("accountEmails", list));
    }

    private void addEmail(Req r) {
        Map<String, Object> account = account(r);
        String address = Json.str(r.json(), "address");
        if (!isEmail(address)) {
            throw Req.fail(400, "A valid e-mail is required");
        }
        for (Map<String, Object> e : Json.list(account, "emails")) {
            if (address.equalsIgnoreCase(Json.str(e, "address"))) {
                throw Req.fail(400, "This e-mail is already on the account");
            }
        }
        Map<String, Object> email = Json.obj("id", store.id("EM-"), "address", address, "isPrimary", false,
                "isFtrId", false, "verifiedOn", null, "created", Store.changed("app"), "updated", Store.changed("app"));
        Json.list(account, "emails").add(email);
        if (Json.bool(r.json(), "isPrimary")) {
            primary(Json.list(account, "emails"), email);
        }
        r.json(201, Json.obj("emailId", email.get("id"), "created", email.get("created"), "updated", email.get("updated")));
    }

    private void patchEmail(Req r) {
        Map<String, Object> account = account(r);
        Map<String, Object> email = item(account, "emails", r.param(1));
        String address = Json.str(r.json(), "address");
        if (address != null && !address.isEmpty()) {
            if (!isEmail(address)) {
                throw Req.fail(400, "A valid e-mail is required");
            }
            email.put("address", address);
        }
        if (Json.bool(r.json(), "isPrimary")) {
            primary(Json.list(account, "emails"), email);
        }
        email.put("updated", Store.changed("app"));
        r.none();
    }

    private void phones(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : Json.list(account(r), "phones")) {
            list.add(Json.obj("id", p.get("id"), "number", p.get("number"), "type", p.get("type"),
                    "isPrimary", Json.bool(p, "isPrimary"), "verifiedOn", p.get("verifiedOn"),
                    "created", p.get("created"), "updated", p.get("updated")));
        }
        r.json(200, Json.obj("accountPhones", list));
    }

    /** Body: number, type, isPrimary, isMobile (any may be missing); a number already there is 400. */
    private void addPhone(Req r) {
        Map<String, Object> account = account(r);
        Map<String, Object> body = r.json();
        String number = phoneNumber(account, body, null);
        Map<String, Object> phone = Json.obj("id", store.id("PH-"), "number", number, "type", phoneType(body, "mobile"),
                "isPrimary", false, "verifiedOn", null, "created", Store.changed("app"), "updated", Store.changed("app"));
        Json.list(account, "phones").add(phone);
        if (Json.bool(body, "isPrimary")) {
            primary(Json.list(account, "phones"), phone);
        }
        r.json(201, Json.obj("phoneId", phone.get("id"), "created", phone.get("created"), "updated", phone.get("updated")));
    }

    private void patchPhone(Req r) {
        Map<String, Object> account = account(r);
        Map<String, Object> phone = item(account, "phones", r.param(1));
        Map<String, Object> body = r.json();
        if (Json.str(body, "number") != null && !Json.str(body, "number").isEmpty()) {
            phone.put("number", phoneNumber(account, body, phone));
        }
        phone.put("type", phoneType(body, Json.str(phone, "type")));
        if (Json.bool(body, "isPrimary")) {
            primary(Json.list(account, "phones"), phone);
        }
        phone.put("updated", Store.changed("app"));
        r.none();
    }

    private static String phoneNumber(Map<String, Object> account, Map<String, Object> body, Map<String, Object> self) {
        String number = onlyDigits(Json.str(body, "number"));
        if (number.length() != 10) {
            throw Req.fail(400, "A phone number has 10 digits");
        }
        Map<String, Object> same = Json.find(Json.list(account, "phones"), "number", number);
        if (same != null && same != self) {
            throw Req.fail(400, "This phone number is already on the account");
        }
        return number;
    }

    private static String phoneType(Map<String, Object> body, String fallback) {
        if (Json.str(body, "type") != null) {
            return Json.str(body, "type");
        }
        return body.containsKey("isMobile") ? (Json.bool(body, "isMobile") ? "mobile" : "home") : fallback;
    }

    private static void primary(List<Map<String, Object>> list, Map<String, Object> chosen) {
        for (Map<String, Object> item : list) {
            item.put("isPrimary", item == chosen);
        }
    }

    private static Map<String, Object> item(Map<String, Object> account, String list, String id) {
        Map<String, Object> item = Json.find(Json.list(account, list), "id", id);
        if (item == null) {
            throw Req.fail(404, "Not found");
        }
        return item;
    }

    private void remove(Req r, String list) {
        Map<String, Object> account = account(r);
        Map<String, Object> item = item(account, list, r.param(1));
        if (Json.bool(item, "isFtrId")) {
            throw Req.fail(400, "The login e-mail cannot be removed");
        }
        Json.list(account, list).remove(item);
        r.none();
    }

    /** 204 until the choices were first saved. */
    private void notifications(Req r) {
        Map<String, Object> saved = Json.map(account(r), "notifications");
        if (saved == null) {
            r.none();
        } else {
            r.json(200, saved);
        }
    }

    private void setNotifications(Req r) {
        Map<String, Object> account = account(r);
        Map<String, Object> body = r.json();
        Map<String, Object> saved = Json.obj();
        for (String kind : KINDS) {
            Map<String, Object> choices = Json.map(body, kind);
            Map<String, Object> copy = Json.obj();
            for (String topic : TOPICS) {
                if (choices == null || !(choices.get(topic) instanceof Boolean)) {
                    throw Req.fail(400, kind + "." + topic + " must be true or false");
                }
                copy.put(topic, choices.get(topic));
            }
            saved.put(kind, copy);
        }
        account.put("notifications", saved);
        r.none();
    }
}
