// Stand-in for the app's backend server (which can't be had here), written from the app's HTTP
// contract; the README names it. This file: the in-memory state and the helpers the endpoints share.
package backend;

import backend.BackendServer.Fail;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Master data, vouchers, stock, staging rows, deal documents, hidden tasks and sessions. */
class Store {
    final List<JSONObject> users, deps, stylesIn, stylesOut, whs, positions, items, vendors, labels,
            vouchers, docs;
    /** Stock keyed by key(warehouse, position, item, batch, free). */
    final Map<String, Double> stock = new LinkedHashMap<>();
    final List<JSONObject> inTemps = new ArrayList<>(), outTemps = new ArrayList<>(),
            transTemps = new ArrayList<>(), groundTemps = new ArrayList<>();
    final Map<String, Set<String>> hidden = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    private int seq = 1000;

    /** Temp rows that hold stock back: table, then its warehouse, position, item, batch, free, qty keys. */
    private final Object[][] reserving;

    Store() throws IOException {
        JSONObject seed;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        users = list(seed, "users");
        deps = list(seed, "departments");
        stylesIn = list(seed, "stylesIn");
        stylesOut = list(seed, "stylesOut");
        whs = list(seed, "warehouses");
        positions = list(seed, "positions");
        items = list(seed, "items");
        vendors = list(seed, "vendors");
        labels = list(seed, "labels");
        vouchers = list(seed, "vouchers");
        docs = list(seed, "docs");
        for (JSONObject s : list(seed, "stock")) {
            stock.merge(key(s(s, "cwhcode"), s(s, "cposcode"), s(s, "cinvcode"), s(s, "cbatch"), s(s, "cfree")),
                    s.getDoubleValue("qty"), Double::sum);
        }
        reserving = new Object[][] {
            {outTemps, "cwhcode", "cposition", "cinvcode", "batch", "cfree", "dealqty"},
            {transTemps, "outWhCode", "outPosition", "cinvCode", "batch", "cFree", "dealQty"},
            {groundTemps, "cwhcode", "oCposcode", "cinvcode", "cbatch", "cfree", "qty"}};
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> list(JSONObject seed, String k) {
        return (List<JSONObject>) (List<?>) seed.getJSONArray(k);
    }

    // ---- small JSON and text helpers

    /** An ordered JSON object from key, value pairs. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A quantity as a JSON number: whole numbers without ".0". */
    static Object num(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
    }

    static String fmt(double d) {
        return String.valueOf(num(d));
    }

    /** A field as text, "" when absent. */
    static String s(JSONObject o, String k) {
        String v = o == null ? null : o.getString(k);
        return v == null ? "" : v;
    }

    /** A number from text, NaN when it is none. */
    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A date as "yyyy-MM-dd HH:mm:ss" (today when empty). */
    static String dt(String d) {
        return d.isEmpty() ? now() : d.length() == 10 ? d + " 00:00:00" : d;
    }

    static JSONObject find(List<JSONObject> l, String k, String v) {
        for (JSONObject o : l) {
            if (v != null && v.equals(o.getString(k))) {
                return o;
            }
        }
        return null;
    }

    static String name(List<JSONObject> l, String codeKey, String code, String nameKey) {
        return s(find(l, codeKey, code), nameKey);
    }

    String whName(String code) {
        return name(whs, "cwhcode", code, "cwhname");
    }

    String depName(String code) {
        return name(deps, "cdepcode", code, "cdepname");
    }

    String rdName(String code) {
        String n = name(stylesIn, "crdcode", code, "crdname");
        return n.isEmpty() ? name(stylesOut, "crdcode", code, "crdname") : n;
    }

    int nextId() {
        return ++seq;
    }

    JSONObject item(String code) throws Fail {
        JSONObject it = find(items, "cinvcode", code);
        if (it == null) {
            throw new Fail("存货不存在");
        }
        return it;
    }

    /** A paged reply over all rows. */
    static JSONObject page(List<?> all, int pageNumber, int pageSize) {
        if (pageSize <= 0) {
            pageSize = 10;
        }
        int total = all.size(), pages = (total + pageSize - 1) / pageSize, from = (pageNumber - 1) * pageSize;
        List<?> rows = pageNumber < 1 || from >= total ? List.of()
                : all.subList(from, Math.min(total, from + pageSize));
        boolean last = pageNumber < 1 || pageNumber >= pages;
        return obj("list", new ArrayList<>(rows), "total", total, "pageNumber", pageNumber, "pageNum", pageNumber,
                "pageSize", pageSize, "pages", pages, "hasNextPage", !last, "hasPreviousPage", pageNumber > 1,
                "isFirstPage", pageNumber == 1, "firstPage", pageNumber == 1, "isLastPage", last, "lastPage", last);
    }

    // ---- labels and positions

    /** An item label: registered, or read as id|batch|item|qty[|free]. */
    JSONObject label(String code) throws Fail {
        JSONObject l = find(labels, "cbarcode", code);
        String[] p = code == null ? new String[0] : code.split("\\|");
        if (l == null && p.length >= 4 && find(items, "cinvcode", p[2]) != null) {
            try {
                l = obj("id", 0, "cbarcode", code, "cinvcode", p[2], "cbatch", p[1], "cfree", p.length > 4 ? p[4] : "",
                        "qty", Double.parseDouble(p[3]), "puId", "", "puAutoid", "", "fromc", 0, "ctime", "",
                        "usercode", "", "username", "");
            } catch (NumberFormatException e) {
                l = null;
            }
        }
        if (l == null) {
            throw new Fail("条码不存在");
        }
        return l;
    }

    /** Whether a scanned text picks out the row's item (as the item code or a label of it); "" picks all. */
    boolean barMatch(String bar, JSONObject row, String invKey) {
        if (bar.isEmpty() || bar.equals(s(row, invKey))) {
            return true;
        }
        try {
            return s(label(bar), "cinvcode").equals(s(row, invKey));
        } catch (Fail f) {
            return false;
        }
    }

    JSONObject wh(String code) {
        return find(whs, "cwhcode", code);
    }

    boolean managed(String wh) {
        return wh(wh) != null && wh(wh).getBooleanValue("bwhpos");
    }

    /** The default (temporary) position code of a position-managed warehouse, else "". */
    String defaultPos(String wh) {
        return managed(wh) ? s(wh(wh), "defaultPos") : "";
    }

    private static boolean names(JSONObject p, String text) {
        return text.equals(s(p, "cbarcode")) || text.equals(s(p, "cposcode")) || text.equals(s(p, "cposname"));
    }

    /** A position by barcode, code or name, or null. */
    JSONObject pos(String text) {
        for (JSONObject p : positions) {
            if (names(p, text)) {
                return p;
            }
        }
        return null;
    }

    /** A position of warehouse wh by barcode, code or name. */
    JSONObject posIn(String wh, String text) throws Fail {
        for (JSONObject p : positions) {
            if (wh.equals(s(p, "cwhcode")) && names(p, text)) {
                return p;
            }
        }
        throw new Fail(pos(text) == null ? "货位不存在" : "货位不属于仓库" + wh);
    }

    /**
     * Checks a warehouse that a staged row names and resolves its position ("" in a warehouse
     * without positions); noWh and noPos are the refusals when either is missing.
     */
    String stagedPosition(String wh, String pos, String noWh, String noPos) throws Fail {
        if (wh(wh) == null) {
            throw new Fail(noWh);
        }
        if (!managed(wh)) {
            return "";
        }
        if (pos.isEmpty()) {
            throw new Fail(noPos);
        }
        return s(posIn(wh, pos), "cposcode");
    }

    /** Refuses a staged quantity that is not positive or would take line l past its quantity. */
    void checkQty(JSONObject v, JSONObject l, double q, String notPositive, String over) throws Fail {
        if (!(q > 0)) {
            throw new Fail(notPositive);
        }
        if (done(l) + pending(v, l) + q > l.getDoubleValue("iquantity") + 1e-9) {
            throw new Fail(over);
        }
    }

    /** The first position of wh with at least q available of the item, batch and free. */
    String posWithStock(String wh, String inv, String batch, String free, double q) throws Fail {
        for (JSONObject p : positions) {
            if (wh.equals(s(p, "cwhcode")) && available(key(wh, s(p, "cposcode"), inv, batch, free)) >= q) {
                return s(p, "cposcode");
            }
        }
        throw new Fail("货位库存不足");
    }

    // ---- stock

    static String key(String wh, String pos, String inv, String batch, String free) {
        return String.join("\t", wh, pos, inv, batch, free);
    }

    double qty(String k) {
        return stock.getOrDefault(k, 0.0);
    }

    /** On-hand stock less what pending temp rows hold back. */
    double available(String k) {
        double held = 0;
        for (Object[] t : reserving) {
            for (Object o : (List<?>) t[0]) {
                JSONObject r = (JSONObject) o;
                if (k.equals(key(s(r, (String) t[1]), s(r, (String) t[2]), s(r, (String) t[3]), s(r, (String) t[4]),
                        s(r, (String) t[5])))) {
                    held += r.getDoubleValue((String) t[6]);
                }
            }
        }
        return qty(k) - held;
    }

    static void add(Map<String, Double> changes, String k, double d) {
        changes.merge(k, d, Double::sum);
    }

    /** Applies the stock changes all together, or none of them when any would go below zero. */
    void move(Map<String, Double> changes) throws Fail {
        for (Map.Entry<String, Double> e : changes.entrySet()) {
            if (qty(e.getKey()) + e.getValue() < -1e-9) {
                String[] f = e.getKey().split("\t", -1);
                throw new Fail("库存不足：" + f[2] + (f[1].isEmpty() ? "" : "，货位" + f[1]));
            }
        }
        changes.forEach((k, d) -> {
            double q = qty(k) + d;
            if (Math.abs(q) < 1e-9) {
                stock.remove(k);
            } else {
                stock.put(k, q);
            }
        });
    }

    /** Stock rows (split keys) of a warehouse, optionally of one item. */
    List<String[]> stockOf(String wh, String inv) {
        List<String[]> rows = new ArrayList<>();
        stock.forEach((k, q) -> {
            String[] f = k.split("\t", -1);
            if (f[0].equals(wh) && (inv == null || f[2].equals(inv)) && q > 0) {
                rows.add(f);
            }
        });
        return rows;
    }

    // ---- vouchers (vouchtype "1" purchase arrival, "2" material requisition, "3" transfer order)

    /** A voucher by code or voucher barcode. */
    JSONObject voucher(String type, String code) throws Fail {
        for (JSONObject v : vouchers) {
            if ((type == null || type.equals(s(v, "vouchtype")))
                    && (code.equalsIgnoreCase(s(v, "ccode")) || code.equalsIgnoreCase(s(v, "csysbarcode")))) {
                return v;
            }
        }
        throw new Fail("单据不存在");
    }

    JSONObject byId(String type, String id) throws Fail {
        for (JSONObject v : vouchers) {
            if (type.equals(s(v, "vouchtype")) && id.equals(s(v, "id"))) {
                return v;
            }
        }
        throw new Fail("单据不存在");
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> lines(JSONObject v) {
        return (List<JSONObject>) (List<?>) v.getJSONArray("lines");
    }

    static JSONObject line(JSONObject v, String autoid) throws Fail {
        JSONObject l = find(lines(v), "autoid", autoid);
        if (l == null) {
            throw new Fail("单据行不存在");
        }
        return l;
    }

    static double done(JSONObject l) {
        return l.getDoubleValue("done");
    }

    /** 0 nothing processed, 1 part, 2 all. */
    static int flag(JSONObject l) {
        double d = done(l);
        return d <= 0 ? 0 : d >= l.getDoubleValue("iquantity") - 1e-9 ? 2 : 1;
    }

    static int status(JSONObject v) {
        boolean any = false, all = true;
        for (JSONObject l : lines(v)) {
            any |= flag(l) > 0;
            all &= flag(l) == 2;
        }
        return all ? 2 : any ? 1 : 0;
    }

    /** Whether a deal document exists for the voucher. */
    boolean dealt(JSONObject v) {
        for (JSONObject d : docs) {
            if (s(d, "type").equals(s(v, "vouchtype")) && s(d, "src").equals(s(v, "ccode"))) {
                return true;
            }
        }
        return false;
    }

    /** Pending temp rows of a voucher, or of one of its lines. */
    List<JSONObject> temps(JSONObject v, JSONObject l) {
        String type = s(v, "vouchtype");
        List<JSONObject> t = type.equals("1") ? inTemps : type.equals("2") ? outTemps : transTemps;
        return t.stream().filter(r -> s(r, "mainid").equals(s(v, "id"))
                && (l == null || s(r, "autoid").equals(s(l, "autoid")))).collect(Collectors.toList());
    }

    double pending(JSONObject v, JSONObject l) {
        String q = Map.of("1", "qty", "2", "dealqty", "3", "dealQty").get(s(v, "vouchtype"));
        return temps(v, l).stream().mapToDouble(r -> r.getDoubleValue(q)).sum();
    }

    /** Moves the stock, adds the staged quantities to their lines, files the document and clears the rows. */
    void commit(JSONObject v, List<JSONObject> table, List<JSONObject> rows, Map<String, Double> changes, String qtyKey,
            JSONObject doc) throws Fail {
        move(changes);
        for (JSONObject t : rows) {
            JSONObject l = line(v, s(t, "autoid"));
            l.put("done", done(l) + t.getDoubleValue(qtyKey));
        }
        doc.put("ctime", now());
        doc.put("lines", new ArrayList<>(rows));
        docs.add(doc);
        table.removeAll(rows);
    }

    /** Vouchers newest first, then by code. */
    List<JSONObject> sortedVouchers() {
        List<JSONObject> l = new ArrayList<>(vouchers);
        l.sort(Comparator.comparing((JSONObject v) -> s(v, "ddate")).reversed().thenComparing(v -> s(v, "ccode")));
        return l;
    }

    /** One row of a task list. */
    JSONObject task(JSONObject v) {
        String type = s(v, "vouchtype");
        String msg = type.equals("1") ? name(vendors, "cvencode", s(v, "cvencode"), "cvenname")
                : type.equals("2") ? depName(s(v, "cdepcode")) : s(v, "cmemo");
        return obj("couchtypeName", type.equals("1") ? "采购到货单" : type.equals("2") ? "领料申请单" : "调拨申请单",
                "cvoucode", s(v, "ccode"), "ddate", dt(s(v, "ddate")), "vouchtype", type, "msg", msg,
                "ccvoucode", v.getIntValue("id"));
    }

    Set<String> hiddenBy(String user) {
        return hidden.computeIfAbsent(user == null ? "" : user, u -> new HashSet<>());
    }
}
