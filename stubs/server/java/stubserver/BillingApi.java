/*
 * Serves the billing routes of the test server. Each handler finds the caller's account map, reads
 * or changes it in the shared Store, and answers with JSON, or with r.none(). Failures are thrown
 * as Req.fail with a status code. A payment goes through only with a live, unused payment token
 * minted for the same account, a card not past its expiry month, an amount above zero, and a date
 * from today to 99 days ahead, and only then is the token marked used. Autopay is one map under
 * the account: it is created once, with 409 after that, changed or removed by its id, and its days
 * before must be 1 to 10.
 */
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: bill summary, statements, payments, payment methods and
 * autopay. Balances are computed from the account's statements and posted payments.
 */
final class BillingApi extends Api {
    private static final String ACCOUNT = "myfrontier/v2/accounts/{uuid}/";

    BillingApi(Store store) {
        super(store);
    }

    @Override
    void routes(BackendServer s) {
        s.route("GET", ACCOUNT + "bill/summary", this::billSummary);
        s.route("GET", ACCOUNT + "statements", this::statements);
        s.route("GET", ACCOUNT + "payments", this::payments);
        s.route("POST", ACCOUNT + "payments", this::pay);
        s.route("GET", ACCOUNT + "paymentToken", this::paymentToken);
        s.route("GET", ACCOUNT + "dstUrl/funding", this::fundingUrl);
        s.route("GET", "myfrontier/v2/paymentMethods", this::paymentMethods);
        s.route("GET", ACCOUNT + "autopay", this::autopay);
        s.route("POST", ACCOUNT + "autopay", this::setupAutopay);
        s.route("PATCH", ACCOUNT + "autopay/{id}", this::updateAutopay);
        s.route("DELETE", ACCOUNT + "autopay/{id}", this::deleteAutopay);
    }

    private void billSummary(Req r) {
        Map<String, Object> account = account(r);
        Map<String, Object> latest = Store.latestStatement(account);
        r.json(200, Json.obj("totalBalance", Store.balance(account).doubleValue(),
                "pastDueAmount", Store.pastDue(account).doubleValue(),
                "currentBillAmount", latest == null ? 0.0 : Store.money(latest.get("amount")).doubleValue(),
                "billDueDate", latest == null ? null : Json.str(latest, "dueDate")));
    }

    /** Newest first; pdfLink is a page of Pages. */
    private void statements(Req r) {
        Map<String, Object> account = account(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : Store.statements(account)) {
            list.add(0, Json.obj("billInserts", Json.obj("billDate", s.get("date")), "statementId", s.get("statementId"),
                    "amount", Store.amount(Store.money(s.get("amount"))), "status", Store.statementStatus(account, s),
                    "date", s.get("date"), "pdfLink", r.baseUrl() + "stub/statements/" + account.get("uuid") + "/"
                            + s.get("statementId") + ".pdf"));
        }
        r.json(200, list);
    }

    private void payments(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : Json.list(account(r), "payments")) {
            boolean posted = Store.posted(p);
            list.add(Json.obj("source", p.get("source"), "batchId", p.get("batchId"), "paymentId", p.get("paymentId"),
                    "date", p.get("date"), "status", posted ? "Posted" : "Scheduled",
                    "amount", Store.amount(Store.money(p.get("amount"))), "method", p.get("method"),
                    "automaticPaymentMethodId", p.get("automaticPaymentMethodId"), "confirmation", p.get("confirmation"),
                    "paymentMethodId", p.get("paymentMethodId"), "updateable", !posted, "deletable", !posted));
        }
        list.sort((a, b) -> Json.str(b, "date").compareTo(Json.str(a, "date")));
        r.json(200, list);
    }

    /** Form: amount, date (yyyy-MM-dd), paymentMethodType, paymentmethod_id, token (one use). */
    private void pay(Req r) {
        Map<String, Object> account = account(r);
        Store.Ticket token = store.ticket("payment", r.field("token"));
        if (token == null || !token.live() || !token.owner.equals(Json.str(account, "uuid"))) {
            throw Req.fail(400, "Invalid or used payment token");
        }
        Map<String, Object> method = method(account, r.field("paymentmethod_id"));
        String year = Json.str(method, "expirationYYYY"), month = Json.str(method, "expirationMM");
        if (year != null && month != null && YearMonth.of(Integer.parseInt(year), Integer.parseInt(month)).isBefore(YearMonth.from(Store.today()))) {
            throw Req.fail(400, "The card has expired");
        }
        BigDecimal value = Store.money(r.field("amount"));
        if (value == null || value.signum() <= 0) {
            throw Req.fail(400, "The amount must be more than zero");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(r.field("date") == null ? "" : r.field("date"));
        } catch (DateTimeParseException e) {
            throw Req.fail(400, "The date must be yyyy-MM-dd");
        }
        if (date.isBefore(Store.today()) || date.isAfter(Store.today().plusDays(99))) {
            throw Req.fail(400, "The date must be between today and 99 days from now");
        }
        token.used = true;
        store.payment(account, value, date.toString(), method, "Online");
        if (Json.bool(account, "suspended") && Store.pastDue(account).signum() == 0) {
            account.put("suspended", false);
            BackendServer.log("account " + Json.str(account, "accountNumber") + " is no longer suspended");
        }
        r.none();
    }

    private void paymentToken(Req r) {
        Map<String, Object> account = account(r);
        Store.Ticket token = store.mintSecret("payment", Json.str(account, "uuid"), store.setting("paymentTokenMinutes", 10) * 60L);
        r.json(200, Json.obj("token", token.value));
    }

    /** The form page lives in Pages. */
    private void fundingUrl(Req r) {
        Map<String, Object> account = account(r);
        Store.Ticket session = store.mintSecret("funding", Json.str(account, "uuid"), 3600);
        String url = r.baseUrl() + "stub/funding?session=" + session.value;
        r.json(200, Json.obj("url", url));
    }

    /** The methods of the profile's first account, the one the app keeps as its uuid. */
    private void paymentMethods(Req r) {
        List<Map<String, Object>> accounts = store.accountsOf(profile(r));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : accounts.isEmpty() ? Collections.<Map<String, Object>>emptyList()
                : Json.list(accounts.get(0), "paymentMethods")) {
            list.add(Json.obj("id", m.get("id"), "status", "Active", "type", m.get("type"), "subtype", m.get("subtype"),
                    "nickName", m.get("nickName"), "accountNumberEndsWith", m.get("accountNumberEndsWith"),
                    "primaryAccountOwnerName", m.get("primaryAccountOwnerName"), "billingZipCode", m.get("billingZipCode"),
                    "expirationMM", m.get("expirationMM"), "expirationYYYY", m.get("expirationYYYY"),
                    "billingAddress", m.get("billingAddress"), "billingCity", m.get("billingCity"),
                    "billingSate", m.get("billingState"), "updateable", true, "deleteable", !Json.bool(m, "isDefault"),
                    "systemOfOrigin", "stand-in", "default", Json.bool(m, "isDefault") ? "Y" : "N"));
        }
        r.json(200, list);
    }

    /** One element when autopay is on; 204 without autopay (an empty list crashes the app). */
    private void autopay(Req r) {
        Map<String, Object> account = account(r);
        Map<String, Object> autopay = Json.map(account, "autopay");
        if (autopay == null) {
            r.none();
            return;
        }
        Map<String, Object> method = Json.find(Json.list(account, "paymentMethods"), "id", Json.str(autopay, "paymentMethodId"));
        r.json(200, List.of(Json.obj("id", autopay.get("id"),
                "amount", Json.obj("type", "balance", "value", Store.amount(Store.balance(account).max(BigDecimal.ZERO))),
                "paymentMethodId", autopay.get("paymentMethodId"),
                "paymentMethod", method == null ? null : Json.str(method, "subtype") + " ending " + Json.str(method, "accountNumberEndsWith"),
                "scheduleDayBefore", Json.integer(autopay, "scheduleDayBefore"), "startDate", autopay.get("startDate"),
                "endDate", autopay.get("endDate"), "systemOfOrigin", "stand-in")));
    }

    private void setupAutopay(Req r) {
        Map<String, Object> account = account(r);
        if (Json.map(account, "autopay") != null) {
            throw Req.fail(409, "Autopay is already set up");
        }
        Map<String, Object> body = r.json();
        Map<String, Object> method = method(account, Json.str(body, "paymentMethodId"));
        Map<String, Object> autopay = Json.obj("id", store.id("AP-"), "paymentMethodId", method.get("id"),
                "paymentMethodType", method.get("type"), "scheduleDayBefore", dayBefore(body), "startDate", Store.today().toString());
        account.put("autopay", autopay);
        BackendServer.log("autopay " + autopay.get("id") + " set up on account " + Json.str(account, "accountNumber"));
        r.none();
    }

    private void updateAutopay(Req r) {
        Map<String, Object> account = account(r);
        Map<String, Object> autopay = ownAutopay(account, r.param(1));
        Map<String, Object> body = r.json();
        if (Json.str(body, "paymentMethodId") != null) {
            Map<String, Object> method = method(account, Json.str(body, "paymentMethodId"));
            autopay.put("paymentMethodId", method.get("id"));
            autopay.put("paymentMethodType", method.get("type"));
        }
        if (body.get("scheduleDayBefore") != null) {
            autopay.put("scheduleDayBefore", dayBefore(body));
        }
        BackendServer.log("autopay " + autopay.get("id") + " changed");
        r.none();
    }

    private void deleteAutopay(Req r) {
        Map<String, Object> account = account(r);
        ownAutopay(account, r.param(1));
        account.remove("autopay");
        BackendServer.log("autopay removed from account " + Json.str(account, "accountNumber"));
        r.none();
    }

    private static Map<String, Object> ownAutopay(Map<String, Object> account, String id) {
        Map<String, Object> autopay = Json.map(account, "autopay");
        if (autopay == null || !Json.str(autopay, "id").equals(id)) {
            throw Req.fail(404, "No such autopay");
        }
        return autopay;
    }

    private static int dayBefore(Map<String, Object> body) {
        Integer days = Json.integer(body, "scheduleDayBefore");
        if (days == null || days < 1 || days > 10) {
            throw Req.fail(400, "scheduleDayBefore must be 1 to 10");
        }
        return days;
    }

    private static Map<String, Object> method(Map<String, Object> account, String id) {
        Map<String, Object> method = Json.find(Json.list(account, "paymentMethods"), "id", id);
        if (method == null) {
            throw Req.fail(400, "Unknown payment method");
        }
        return method;
    }
}
