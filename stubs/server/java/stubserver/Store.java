package stubserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: the whole state, in memory. Profiles, accounts and the
 * troubleshooting script come from the seed file; tokens, codes, sessions and cases are minted
 * here as tickets. Seed strings "today", "today+N" and "today-N" (optionally followed by "THH:mm")
 * become dates relative to the day the server starts.
 */
public final class Store {
    /** Something minted with an owner and an expiry: a token, a code, a session or a case. */
    static final class Ticket {
        final String kind;
        final String value;
        final long issuedMs;
        long expiresMs;
        /** Profile uid or account uuid (sequence: its sCase). */
        String owner;
        /** The ticket this one hangs on: a challenge's session, an sCase's iCase, a token's pair. */
        String ref;
        /** Troubleshooting node; for a session, how it was verified. */
        String node;
        /** One-time code; purpose of a session or grant; WorkID of an sCase. */
        String code;
        /** A session's authentication options. */
        List<Map<String, Object>> options = new ArrayList<>();
        int count;
        boolean used;

        Ticket(String kind, String value, long issuedMs, long expiresMs) {
            this.kind = kind;
            this.value = value;
            this.issuedMs = issuedMs;
            this.expiresMs = expiresMs;
        }

        boolean live() {
            return !used && System.currentTimeMillis() <= expiresMs;
        }
    }

    static final DateTimeFormatter US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final Pattern RELATIVE = Pattern.compile("today(?:([+-])(\\d+))?(?:T(\\d\\d:\\d\\d))?");

    final Path seedPath;
    final List<Map<String, Object>> profiles;
    final List<Map<String, Object>> accounts;
    final Map<String, Object> troubleshooting;
    final Map<String, Object> pages;
    private final Properties settings;
    private final Map<String, Ticket> tickets = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int counter = 1000;

    Store(Properties settings, Path seedPath) throws IOException {
        this.settings = settings;
        this.seedPath = seedPath;
        Map<String, Object> seed = Json.map(resolve(Json.parse(Files.readString(seedPath, StandardCharsets.UTF_8))));
        profiles = Json.list(seed, "profiles");
        accounts = Json.list(seed, "accounts");
        troubleshooting = Json.map(seed, "troubleshooting");
        pages = Json.map(seed, "pages") == null ? new HashMap<>() : Json.map(seed, "pages");
        for (Map<String, Object> account : accounts) {
            for (String list : new String[] {"emails", "phones"}) {
                for (Map<String, Object> item : Json.list(account, list)) {
                    item.putIfAbsent("created", changed("setup"));
                    item.putIfAbsent("updated", item.get("created"));
                }
            }
        }
    }

    // --- settings, ids, clock ---

    String setting(String key, String fallback) {
        return settings.getProperty(key, fallback);
    }

    int setting(String key, int fallback) {
        return Integer.parseInt(settings.getProperty(key, String.valueOf(fallback)).trim());
    }

    String id(String prefix) {
        return prefix + (++counter);
    }

    String secret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String stamp() {
        return LocalDateTime.now().withNano(0).toString();
    }

    /** A created/updated record as CreatedUpdatedDto reads it. */
    static Map<String, Object> changed(String userId) {
        return Json.obj("userId", userId, "source", "setup".equals(userId) ? "Account setup" : "MyZiply app", "dateTime", stamp());
    }

    // --- tickets ---

    /** A ticket with a readable id (cases); see mintSecret for tokens. */
    Ticket mint(String kind, String owner, long seconds) {
        long now = System.currentTimeMillis();
        Ticket t = new Ticket(kind, id(kind.toUpperCase() + "-"), now, now + seconds * 1000);
        t.owner = owner;
        tickets.put(t.value, t);
        return t;
    }

    /** A ticket whose value is a random token. */
    Ticket mintSecret(String kind, String owner, long seconds) {
        long now = System.currentTimeMillis();
        Ticket t = new Ticket(kind, secret(), now, now + seconds * 1000);
        t.owner = owner;
        tickets.put(t.value, t);
        return t;
    }

    /** The ticket of that kind with that value, live or not; null when there is none. */
    Ticket ticket(String kind, String value) {
        Ticket t = value == null ? null : tickets.get(value);
        return t != null && t.kind.equals(kind) ? t : null;
    }

    /** Every ticket of a kind. */
    List<Ticket> tickets(String kind) {
        List<Ticket> found = new ArrayList<>();
        for (Ticket t : tickets.values()) {
            if (t.kind.equals(kind)) {
                found.add(t);
            }
        }
        return found;
    }

    /** The newest live access token, for calls that carry no identity of their own. */
    Ticket newestAccess() {
        Ticket newest = null;
        for (Ticket t : tickets.values()) {
            if (t.kind.equals("access") && t.live() && (newest == null || t.issuedMs > newest.issuedMs)) {
                newest = t;
            }
        }
        return newest;
    }

    /** "Sends" a message by SMS or e-mail: it goes to the log and to the outbox. */
    void send(String channel, String to, String text) {
        String line = channel + " to " + to + ": " + text;
        outbox.add(line);
        BackendServer.log("SENT " + line);
    }

    /** Every message sent so far, oldest first. */
    public synchronized List<String> outbox() {
        return Collections.unmodifiableList(new ArrayList<>(outbox));
    }

    // --- lookups ---

    Map<String, Object> profileByLogin(String login) {
        for (Map<String, Object> p : profiles) {
            if (login != null && login.trim().equalsIgnoreCase(Json.str(p, "loginEmail"))) {
                return p;
            }
        }
        return null;
    }

    Map<String, Object> profile(String uid) {
        return Json.find(profiles, "uid", uid);
    }

    Map<String, Object> account(String uuid) {
        return Json.find(accounts, "uuid", uuid);
    }

    List<Map<String, Object>> accountsOf(Map<String, Object> profile) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object uuid : (List<?>) profile.getOrDefault("accounts", new ArrayList<>())) {
            Map<String, Object> account = account(String.valueOf(uuid));
            if (account != null) {
                found.add(account);
            }
        }
        return found;
    }

    List<Map<String, Object>> profilesOf(Map<String, Object> account) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : profiles) {
            if (((List<?>) p.getOrDefault("accounts", new ArrayList<>())).contains(Json.str(account, "uuid"))) {
                found.add(p);
            }
        }
        return found;
    }

    // --- billing, computed from statements and payments ---

    static BigDecimal money(Object value) {
        String text = value == null ? "" : String.valueOf(value).replace("$", "").replace(",", "").trim();
        try {
            return new BigDecimal(text.isEmpty() ? "0" : text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static LocalDate date(Map<String, Object> map, String key) {
        String text = Json.str(map, key);
        return text == null ? null : LocalDate.parse(text.substring(0, 10));
    }

    /** Statements, oldest first. */
    static List<Map<String, Object>> statements(Map<String, Object> account) {
        List<Map<String, Object>> list = new ArrayList<>(Json.list(account, "statements"));
        list.sort((a, b) -> Json.str(a, "date").compareTo(Json.str(b, "date")));
        return list;
    }

    static Map<String, Object> latestStatement(Map<String, Object> account) {
        List<Map<String, Object>> list = statements(account);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Payments dated today or earlier have posted; later ones are scheduled. */
    static boolean posted(Map<String, Object> payment) {
        return !date(payment, "date").isAfter(today());
    }

    static BigDecimal paid(Map<String, Object> account) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> p : Json.list(account, "payments")) {
            if (posted(p)) {
                sum = sum.add(money(p.get("amount")));
            }
        }
        return sum;
    }

    /** Opening balance plus every statement, less posted payments. */
    static BigDecimal balance(Map<String, Object> account) {
        BigDecimal sum = money(account.get("openingBalance"));
        for (Map<String, Object> s : statements(account)) {
            sum = sum.add(money(s.get("amount")));
        }
        return sum.subtract(paid(account));
    }

    /** What is still owed of the statements whose due date has passed. */
    static BigDecimal pastDue(Map<String, Object> account) {
        BigDecimal due = money(account.get("openingBalance"));
        for (Map<String, Object> s : statements(account)) {
            if (date(s, "dueDate").isBefore(today())) {
                due = due.add(money(s.get("amount")));
            }
        }
        return due.subtract(paid(account)).max(BigDecimal.ZERO);
    }

    /** "Paid" once posted payments cover the opening balance, earlier statements and this one. */
    static String statementStatus(Map<String, Object> account, Map<String, Object> statement) {
        BigDecimal left = paid(account).subtract(money(account.get("openingBalance")));
        for (Map<String, Object> s : statements(account)) {
            left = left.subtract(money(s.get("amount")));
            if (s == statement) {
                break;
            }
        }
        return left.signum() >= 0 ? "Paid" : "Open";
    }

    /** The day autopay pays the latest bill, or null without autopay. */
    static LocalDate autopayDate(Map<String, Object> account) {
        Map<String, Object> autopay = Json.map(account, "autopay");
        Map<String, Object> latest = latestStatement(account);
        if (autopay == null || latest == null) {
            return null;
        }
        LocalDate day = date(latest, "dueDate").minusDays(Json.integer(autopay, "scheduleDayBefore"));
        // Set up after this bill's day: it first pays the next bill, about a month later.
        return day.isBefore(date(autopay, "startDate")) ? day.plusMonths(1) : day;
    }

    /** Runs autopay when its day has come: it pays the balance of the latest bill once. */
    void tick(Map<String, Object> account) {
        LocalDate day = autopayDate(account);
        Map<String, Object> latest = latestStatement(account);
        BigDecimal owed = balance(account);
        if (day == null || day.isAfter(today()) || owed.signum() <= 0
                || Json.find(Json.list(account, "payments"), "statementId", Json.str(latest, "statementId")) != null) {
            return;
        }
        Map<String, Object> autopay = Json.map(account, "autopay");
        Map<String, Object> method = Json.find(Json.list(account, "paymentMethods"), "id", Json.str(autopay, "paymentMethodId"));
        Map<String, Object> payment = payment(account, owed, day.toString(), method, "AutoPay");
        payment.put("statementId", Json.str(latest, "statementId"));
        payment.put("automaticPaymentMethodId", Json.str(autopay, "id"));
    }

    /** Records a payment on the account and returns it. */
    Map<String, Object> payment(Map<String, Object> account, BigDecimal value, String date,
                                Map<String, Object> method, String source) {
        Map<String, Object> payment = Json.obj("paymentId", id("PAY-"), "date", date, "amount", amount(value),
                "method", method == null ? "Unknown" : Json.str(method, "subtype"),
                "paymentMethodId", method == null ? null : Json.str(method, "id"),
                "confirmation", "CNF" + digits(8), "source", source, "batchId", id("B-"));
        Json.list(account, "payments").add(payment);
        BackendServer.log("payment " + Json.str(payment, "paymentId") + " of " + amount(value) + " on "
                + date + " for account " + Json.str(account, "accountNumber") + " (" + source + ")");
        return payment;
    }

    // --- seed ---

    /** Replaces relative dates in every string of the seed tree. */
    private static Object resolve(Object node) {
        if (node instanceof Map) {
            Map<String, Object> map = Json.map(node);
            map.replaceAll((k, v) -> resolve(v));
            return map;
        }
        if (node instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) node) {
                list.add(resolve(item));
            }
            return list;
        }
        if (node instanceof String) {
            Matcher m = RELATIVE.matcher((String) node);
            if (m.matches()) {
                long days = m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
                LocalDate day = today().plusDays(days);
                return m.group(3) == null ? day.toString() : day + "T" + m.group(3) + ":00";
            }
        }
        return node;
    }
}
