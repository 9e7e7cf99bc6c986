package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the web pages the app opens in a WebView, the hosted form that
 * adds a payment method, the equipment portal, statement PDFs and troubleshooting help pages.
 */
final class Pages extends Api {
    Pages(Store store) {
        super(store);
    }

    @Override
    void routes(BackendServer s) {
        s.route("GET", "stub/funding", this::fundingForm);
        s.route("POST", "stub/funding", this::addMethod);
        s.route("GET", "stub/www", r -> r.html(200, "Done", "<p>You can go back to the app.</p>"));
        s.route("GET", "stub/eco/{uuid}", this::portal);
        s.route("GET", "stub/statements/{uuid}/{file}", this::statement);
        s.route("GET", "stub/help/{topic}", this::help);
    }

    private Store.Ticket funding(String value) {
        Store.Ticket session = store.ticket("funding", value);
        if (session == null || !session.live()) {
            throw Req.fail(404, "This page has expired");
        }
        return session;
    }

    /** The app appends type (Card or Checking), curl and surl (where to go on cancel and success). */
    private void fundingForm(Req r) {
        funding(r.query.get("session"));
        form(r, 200, r.query, "");
    }

    private void form(Req r, int status, Map<String, String> in, String problem) {
        boolean card = !"Checking".equals(in.get("type"));
        StringBuilder html = new StringBuilder("<p style=\"color:#b00\">" + Req.escape(problem) + "</p>"
                + "<form method=\"post\" action=\"funding\">");
        for (String key : List.of("session", "type", "curl", "surl")) {
            html.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"")
                    .append(Req.escape(in.get(key))).append("\">");
        }
        String[] fields = card ? new String[] {"name", "Name on card", "number", "Card number", "expMonth", "Expiry month (MM)",
                "expYear", "Expiry year (YYYY)", "zip", "Billing ZIP code"}
                : new String[] {"name", "Account holder", "routing", "Routing number", "number", "Account number"};
        for (int i = 0; i < fields.length; i += 2) {
            html.append("<p><label>").append(fields[i + 1]).append("<br><input name=\"").append(fields[i])
                    .append("\" id=\"").append(fields[i]).append("\"></label></p>");
        }
        html.append("<button type=\"submit\" id=\"save\">Save</button> <a href=\"")
                .append(Req.escape(in.getOrDefault("curl", "www"))).append("\">Cancel</a></form>");
        r.html(status, card ? "Add a card" : "Add a bank account", html.toString());
    }

    /** Saves the method on the session's account and sends the browser to surl?paymentmethod=id. */
    private void addMethod(Req r) {
        Store.Ticket session = funding(r.field("session"));
        Map<String, Object> account = store.account(session.owner);
        Map<String, String> in = new java.util.LinkedHashMap<>();
        for (String key : List.of("session", "type", "curl", "surl", "name", "number", "routing", "expMonth", "expYear", "zip")) {
            in.put(key, r.field(key) == null ? "" : r.field(key));
        }
        boolean card = !"Checking".equals(in.get("type"));
        String number = onlyDigits(in.get("number"));
        String problem = in.get("name").isEmpty() ? "Enter the name." : number.length() < (card ? 13 : 4) ? "Enter the full number."
                : card && !in.get("expMonth").matches("0?[1-9]|1[0-2]") ? "Enter the expiry month."
                : card && !in.get("expYear").matches("20\\d\\d") ? "Enter the expiry year."
                : !card && onlyDigits(in.get("routing")).length() != 9 ? "A routing number has 9 digits." : null;
        if (problem != null) {
            form(r, 400, in, problem);
            return;
        }
        Map<String, Object> address = Json.map(account, "address");
        List<Map<String, Object>> methods = Json.list(account, "paymentMethods");
        String subtype = !card ? "Checking" : number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard"
                : number.startsWith("3") ? "AmericanExpress" : "Unknown";
        String last4 = number.substring(number.length() - 4);
        Map<String, Object> method = Json.obj("id", store.id("PM-"), "type", card ? "Card" : "Checking", "subtype", subtype,
                "nickName", subtype + " " + last4, "accountNumberEndsWith", last4, "primaryAccountOwnerName", in.get("name"),
                "billingZipCode", card ? in.get("zip") : Json.str(address, "zip"),
                "expirationMM", card ? String.format("%02d", Integer.parseInt(in.get("expMonth"))) : null,
                "expirationYYYY", card ? in.get("expYear") : null, "billingAddress", Json.str(address, "line"),
                "billingCity", Json.str(address, "city"), "billingState", Json.str(address, "state"), "isDefault", methods.isEmpty());
        methods.add(method);
        session.used = true;
        BackendServer.log("payment method " + method.get("id") + " (" + subtype + " " + last4 + ") added to account "
                + Json.str(account, "accountNumber"));
        r.redirect((in.get("surl").isEmpty() ? "www" : in.get("surl")) + "?paymentmethod=" + method.get("id"));
    }

    /** The equipment portal: the authToken the app appends, or the bearer it sends. */
    private void portal(Req r) {
        Map<String, Object> account = store.account(r.param(0));
        Store.Ticket token = store.ticket("eco", r.query.get("authToken"));
        boolean allowed = token != null && token.live() && token.owner.equals(r.param(0));
        Store.Ticket access = r.header("Authorization") == null ? null
                : store.ticket("access", r.header("Authorization").replaceFirst("^Bearer ", ""));
        if (account == null || !(allowed || access != null && access.live()
                && store.accountsOf(store.profile(access.owner)).contains(account))) {
            r.html(401, "Not signed in", "<p>Open this page from the app.</p>");
            return;
        }
        Map<String, Object> wifi = Json.map(account, "wifi");
        StringBuilder services = new StringBuilder();
        for (Map<String, Object> s : Json.list(account, "services")) {
            services.append("<li>").append(Req.escape(Json.str(s, "serviceType"))).append("</li>");
        }
        r.html(200, "Your equipment", "<p>Network: <b id=\"ssid\">" + Req.escape(Json.str(wifi, "ssidName"))
                + "</b></p><p>Status: <b id=\"status\">" + AccountApi.networkStatus(account) + "</b></p><ul>" + services + "</ul>");
    }

    private void statement(Req r) {
        Map<String, Object> account = store.account(r.param(0));
        String id = r.param(1).replaceFirst("\\.pdf$", "");
        Map<String, Object> s = account == null ? null : Json.find(Json.list(account, "statements"), "statementId", id);
        if (s == null) {
            throw Req.fail(404, "No such statement");
        }
        Map<String, Object> address = Json.map(account, "address");
        r.send(200, "application/pdf", pdf(List.of("MyZiply statement " + id,
                Json.str(account, "firstName") + " " + Json.str(account, "lastName"),
                Json.str(address, "line") + ", " + Json.str(address, "city") + " " + Json.str(address, "state"),
                "Account " + Json.str(account, "accountNumber"), "Bill date " + Json.str(s, "date"),
                "Amount $" + Store.amount(Store.money(s.get("amount"))), "Due " + Json.str(s, "dueDate"),
                "Status " + Store.statementStatus(account, s))));
    }

    private void help(Req r) {
        Map<String, Object> page = Json.map(store.pages, r.param(0));
        if (page == null) {
            throw Req.fail(404, "No such page");
        }
        r.html(200, Req.escape(Json.str(page, "title")), "<p>" + Req.escape(Json.str(page, "text")) + "</p>");
    }

    /** A one-page PDF with a line of text per entry. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 56 760 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
