package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: appointments (change, cancel, confirm a new slot) and guided
 * troubleshooting, which walks the question graph of the seed's "troubleshooting" section.
 */
final class CareApi extends Api {
    private static final String ACCOUNT = "myfrontier/v2/accounts/{uuid}/";
    private static final DateTimeFormatter US_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a");

    CareApi(Store store) {
        super(store);
    }

    @Override
    void routes(BackendServer s) {
        s.route("POST", ACCOUNT + "appointmentDetails", this::appointment);
        s.route("POST", ACCOUNT + "serviceCase", this::serviceCase);
        s.route("POST", ACCOUNT + "resumeCase", this::resumeCase);
        s.route("GET", ACCOUNT + "results", this::results);
    }

    static String usDateTime(String isoDateTime) {
        return LocalDateTime.parse(isoDateTime).format(US_TIME);
    }

    /** E.g. "Technician visit on 03/15/2024, 08:00 AM to 12:00 PM". */
    static String visitText(Map<String, Object> order) {
        LocalDateTime start = LocalDateTime.parse(Json.str(order, "start"));
        LocalDateTime end = LocalDateTime.parse(Json.str(order, "end"));
        return Json.str(order, "type") + " on " + start.format(Store.US_DATE) + ", " + start.format(CLOCK)
                + " to " + end.format(CLOCK);
    }

    // --- appointments ---

    /** One path, three actions told apart by the body's action. */
    private void appointment(Req r) {
        Map<String, Object> account = account(r);
        iCase(account, r.query.get("iCaseId"));
        Map<String, Object> body = r.json();
        String action = Json.str(body, "action");
        if ("Change".equals(action)) {
            Map<String, Object> order = order(account, Json.str(body, "ticketNumber"));
            List<Map<String, Object>> offered = new ArrayList<>();
            for (Map<String, Object> slot : openSlots(account)) {
                String start = Json.str(slot, "start");
                if (LocalDateTime.parse(start).isAfter(LocalDateTime.now()) && offered.size() < 12) {
                    offered.add(Json.obj("scheduleCode", "SCH" + start.replaceAll("\\D", "").substring(0, 12),
                            "appointmentCode", LocalDateTime.parse(start).getHour() < 12 ? "APT-AM" : "APT-PM",
                            "AppointmentStartDate", start, "AppointmentEndDate", Json.str(slot, "end")));
                }
            }
            order.put("offered", offered);
            r.json(200, Json.obj("TicketNo", order.get("orderNumber"), "AppointmentList", offered));
        } else if ("Cancel".equals(action)) {
            Map<String, Object> order = order(account, Json.str(body, "ticketNumber"));
            order.put("status", "Cancelled");
            Json.list(account, "openSlots").add(Json.obj("start", order.get("start"), "end", order.get("end")));
            BackendServer.log("appointment " + order.get("orderNumber") + " cancelled");
            r.none();
        } else if ("Confirm".equals(action) || body.containsKey("scheduledCode")) {
            confirm(r, account, body);
        } else {
            throw Req.fail(400, "Unknown action");
        }
    }

    /** The slot must be one "Change" offered and still open; the old one opens again. */
    private void confirm(Req r, Map<String, Object> account, Map<String, Object> body) {
        String code = Json.str(body, "scheduledCode") != null ? Json.str(body, "scheduledCode") : Json.str(body, "scheduleCode");
        Map<String, Object> order = null;
        Map<String, Object> slot = null;
        for (Map<String, Object> o : Json.list(account, "serviceOrders")) {
            Map<String, Object> s = Json.find(Json.list(o, "offered"), "scheduleCode", code);
            if (s != null && (order == null || Json.str(o, "orderNumber").equals(Json.str(body, "ticketNumber")))) {
                order = o;
                slot = s;
            }
        }
        String start = Json.str(slot, "AppointmentStartDate");
        Map<String, Object> open = Json.find(Json.list(account, "openSlots"), "start", start);
        if (slot == null || open == null || !Json.str(slot, "appointmentCode").equals(Json.str(body, "appointmentCode"))) {
            throw Req.fail(409, "This time is no longer available");
        }
        Json.list(account, "openSlots").remove(open);
        Json.list(account, "openSlots").add(Json.obj("start", order.get("start"), "end", order.get("end")));
        order.put("start", start);
        order.put("end", Json.str(slot, "AppointmentEndDate"));
        order.put("status", "Rescheduled");
        order.remove("offered");
        BackendServer.log("appointment " + order.get("orderNumber") + " moved to " + start);
        r.json(200, Json.obj("StatusCode", "200", "StatusMessage", visitText(order)));
    }

    private static Map<String, Object> order(Map<String, Object> account, String number) {
        Map<String, Object> order = Json.find(Json.list(account, "serviceOrders"), "orderNumber", number);
        if (order == null || "Cancelled".equals(Json.str(order, "status"))) {
            throw Req.fail(404, "Appointment not found");
        }
        return order;
    }

    private static List<Map<String, Object>> openSlots(Map<String, Object> account) {
        List<Map<String, Object>> slots = new ArrayList<>(Json.list(account, "openSlots"));
        slots.sort((a, b) -> Json.str(a, "start").compareTo(Json.str(b, "start")));
        return slots;
    }

    // --- troubleshooting ---

    private Map<String, Object> nodes() {
        return Json.map(store.troubleshooting, "nodes");
    }

    private void serviceCase(Req r) {
        Map<String, Object> account = account(r);
        Store.Ticket iCase = iCase(account, r.field("iCaseId"));
        Store.Ticket sCase = store.mint("scase", Json.str(account, "uuid"), store.setting("sCaseMinutes", 30) * 60L);
        sCase.code = store.id("WORK-");
        sCase.ref = iCase.value;
        BackendServer.log("troubleshooting case " + sCase.value + " opened");
        r.json(200, Json.obj("WorkID", sCase.code, "FlowName", "Connectivity", "ReturnStatus", "Success",
                "CaseStatus", "Open", "sCaseID", sCase.value, "ActionID", "START"));
    }

    /** Records the answer, moves to the next question and answers with a new sequence id. */
    private void resumeCase(Req r) {
        Map<String, Object> account = account(r);
        Map<String, Object> body = r.json();
        Store.Ticket sCase = null;
        for (Store.Ticket t : store.tickets("scase")) {
            sCase = t.code.equals(Json.str(body, "workId")) && t.owner.equals(Json.str(account, "uuid")) ? t : sCase;
        }
        sCase = live(account, sCase);
        String answer = Json.str(body, "AnswerSelected");
        String next;
        if (sCase.node == null) {
            next = "START".equals(answer) ? Json.str(store.troubleshooting, "first") : null;
        } else {
            Map<String, Object> choices = Json.map(Json.map(nodes(), sCase.node), "next");
            next = choices == null ? null : Json.str(choices, answer) != null ? Json.str(choices, answer) : Json.str(choices, "*");
        }
        if (next == null) {
            throw Req.fail(400, "This answer does not fit the question");
        }
        sCase.node = enter(account, next);
        sCase.expiresMs = System.currentTimeMillis() + store.setting("sCaseMinutes", 30) * 60_000L;
        Store.Ticket seq = store.mint("seq", sCase.value, store.setting("sCaseMinutes", 30) * 60L);
        seq.node = sCase.node;
        BackendServer.log("case " + sCase.value + ": \"" + answer + "\" -> " + sCase.node);
        Map<String, Object> node = Json.map(nodes(), sCase.node);
        r.json(200, Json.obj("SequenceID", seq.value, "sCaseID", sCase.value,
                "InterstitialMessage", Json.str(node, "interstitial") == null ? "Checking your services" : Json.str(node, "interstitial")));
    }

    /** "Processing" for the first polls of a sequence (setting processingPolls), then the question. */
    private void results(Req r) {
        Map<String, Object> account = account(r);
        Store.Ticket sCase = store.ticket("scase", r.query.get("sCaseId"));
        sCase = live(account, sCase != null && sCase.owner.equals(Json.str(account, "uuid")) ? sCase : null);
        Store.Ticket seq = store.ticket("seq", r.query.get("seqId"));
        if (seq == null || !sCase.value.equals(seq.owner)) {
            throw Req.fail(400, "Unknown sequence");
        }
        if (seq.count++ < store.setting("processingPolls", 1)) {
            r.json(200, Json.obj("sequenceIdStatus", "Processing", "questions", new ArrayList<>()));
            return;
        }
        r.json(200, Json.obj("sequenceIdStatus", "Done", "questions", List.of(question(r, account, seq.node))));
    }

    /** An unknown or expired sCase is the 9100 body; an expired iCase behind it is 9000. */
    private Store.Ticket live(Map<String, Object> account, Store.Ticket sCase) {
        if (sCase == null || !sCase.live()) {
            throw Req.expired("9100", "sCase expired or unknown");
        }
        iCase(account, sCase.ref);
        return sCase;
    }

    /** Follows "switch" nodes and applies a node's effects: "set" account fields, "book" a visit. */
    private String enter(Map<String, Object> account, String name) {
        for (int hops = 0; hops < 10; hops++) {
            Map<String, Object> node = Json.map(nodes(), name);
            if (node == null) {
                throw Req.fail(500, "The troubleshooting script has no node " + name);
            }
            Map<String, Object> cases = Json.map(node, "cases");
            if (cases == null) {
                if (Json.map(node, "set") != null) {
                    account.putAll(Json.map(node, "set"));
                }
                if (Json.bool(node, "book")) {
                    book(account);
                }
                return name;
            }
            String value = "networkStatus".equals(Json.str(node, "switch"))
                    ? AccountApi.networkStatus(account) : Json.str(account, Json.str(node, "switch"));
            name = Json.str(cases, value) != null ? Json.str(cases, value) : Json.str(cases, "*");
        }
        throw Req.fail(500, "The troubleshooting script loops");
    }

    /** Books the earliest open slot as a repair visit. */
    private void book(Map<String, Object> account) {
        for (Map<String, Object> slot : openSlots(account)) {
            if (LocalDateTime.parse(Json.str(slot, "start")).isAfter(LocalDateTime.now())) {
                Map<String, Object> order = Json.obj("orderNumber", store.id("SO-"), "type", "Repair visit",
                        "start", slot.get("start"), "end", slot.get("end"), "status", "Scheduled", "lastSms", "");
                Json.list(account, "openSlots").remove(Json.find(Json.list(account, "openSlots"), "start", Json.str(slot, "start")));
                Json.list(account, "serviceOrders").add(order);
                BackendServer.log("repair visit " + order.get("orderNumber") + " booked for " + slot.get("start"));
                return;
            }
        }
    }

    /** One question as the app reads it; "{visit}" in texts names the newest booked visit. */
    private Map<String, Object> question(Req r, Map<String, Object> account, String name) {
        Map<String, Object> node = Json.map(nodes(), name);
        List<Map<String, Object>> orders = Json.list(account, "serviceOrders");
        String visit = orders.isEmpty() ? "" : visitText(orders.get(orders.size() - 1));
        List<Map<String, Object>> answers = new ArrayList<>();
        for (Map<String, Object> a : Json.list(node, "answers")) {
            answers.add(Json.obj("value", a.get("value"), "displayValue", a.get("displayValue"), "url", link(r, Json.str(a, "url"))));
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        for (Map<String, Object> s : Json.list(node, "steps")) {
            steps.add(Json.obj("displayText", s.get("displayText"), "url", link(r, Json.str(s, "url")), "urlType", s.get("urlType")));
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> i : Json.list(node, "additionalInfo")) {
            info.add(Json.obj("key", i.get("key"), "usage", i.get("usage")));
        }
        return Json.obj("questionID", node.get("questionID"), "templateType", node.get("templateType"),
                "pageTitle", node.get("pageTitle"),
                "message", Json.str(node, "message") == null ? null : Json.str(node, "message").replace("{visit}", visit),
                "resolutionMessage", node.get("resolutionMessage"), "answers", answers, "steps", steps, "additionalInfo", info);
    }

    /** Seed links without a scheme are pages of this server. */
    private static String link(Req r, String url) {
        return url == null || url.startsWith("http") ? url : r.baseUrl() + url;
    }
}
