// Stand-in for the app's backend server (which can't be had here), written from the app's HTTP
// contract; the README names it. This file: trans/* (transfers) and transfer/* (transfer-out tasks).
package backend;

import static backend.Store.fmt;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Api;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Transfer orders moving stock between warehouses: staged per user (trans/*) or posted at once (transfer/*). */
class TransferApi {
    /** The six department, style and warehouse pairs of a transfer, as trans/addTemp and trans/deal send them. */
    private static final String[] SIDES = {"inWh", "outWh", "outRd", "inRd", "outDep", "inDep"};

    private final Store st;

    TransferApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> m) {
        m.put("trans/getOrderByCcode", this::order);
        m.put("trans/getOnePuArrivals", this::orderLines);
        m.put("trans/addTemp", this::addTemp);
        m.put("trans/getTempList", r -> Store.page(mine(r, r.s("id"), r.s("flag"), "userCode"), r.i("page", 1),
                r.i("rows", 10)));
        m.put("trans/deleteTemp", r -> VoucherApi.deleteTemp(r, st.transTemps, r.s("id")));
        m.put("trans/deal", this::deal);
        m.put("transfer/detail", this::detail);
        m.put("transfer/deal", this::post);
        m.put("transfer/dealDetail", this::dealDetail);
    }

    private Object order(Req r) throws Fail {
        JSONObject v = st.voucher("3", r.s("csysbarcode").isEmpty() ? r.s("ccode") : r.s("csysbarcode"));
        return obj("id", s(v, "id"), "flag", s(v, "flag"), "ccode", s(v, "ccode"), "csysbarcode", s(v, "csysbarcode"),
                "ddate", s(v, "ddate"), "cMaker", s(v, "cmaker"), "cMemo", s(v, "cmemo"), "cIDepCode", s(v, "cIDepCode"),
                "cIRdCode", s(v, "cIRdCode"), "cIWhCode", s(v, "cIWhCode"), "cODepCode", s(v, "cODepCode"),
                "cORdCode", s(v, "cORdCode"), "cOWhCode", s(v, "cOWhCode"));
    }

    /** The order's lines: dealFlag "0" while a line can still be transferred (tapped or scanned), "1" once complete. */
    private Object orderLines(Req r) throws Fail {
        JSONObject v = st.byId("3", r.s("id"));
        JSONArray a = new JSONArray();
        int row = 0;
        for (JSONObject l : Store.lines(v)) {
            JSONObject it = st.item(s(l, "cinvcode"));
            int flag = Store.flag(l);
            a.add(obj("autoid", s(l, "autoid"), "id", s(v, "id"), "cinvcode", s(l, "cinvcode"),
                    "cinvName", s(it, "cinvname"), "cinvstd", s(it, "cinvstd"), "cComUnitCode", s(it, "ccomunitcode"),
                    "cComUnitName", s(it, "ccomunitname"), "iquantity", fmt(l.getDoubleValue("iquantity")),
                    "iTvSumQuantity", fmt(Store.done(l)), "cbatch", s(l, "cbatch"), "cfree1", s(l, "cfree1"),
                    "cbsysbarcode", s(l, "cbsysbarcode"), "dealFlag", flag == 2 ? "1" : "0",
                    "completeFlag", String.valueOf(flag), "irowno", String.valueOf(++row)));
        }
        return a;
    }

    /** The staged rows of one order, order type and user. */
    private List<JSONObject> mine(Req r, String id, String flag, String userParam) {
        String user = r.user(userParam);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : st.transTemps) {
            if (s(t, "mainid").equals(id) && s(t, "flag").equals(flag) && s(t, "usercode").equals(user)) {
                rows.add(t);
            }
        }
        return rows;
    }

    /** Checks a warehouse of one side and resolves its position ("" in a warehouse without positions). */
    private String side(String wh, String pos, String what) throws Fail {
        return st.stagedPosition(wh, pos, what + "仓库不存在", "请选择" + what + "货位");
    }

    private Object addTemp(Req r) throws Fail {
        JSONObject v = st.byId("3", r.s("mainid")), l = Store.line(v, r.s("autoid")), it = st.item(s(l, "cinvcode"));
        double q = r.d("dealQty");
        st.checkQty(v, l, q, "请输入大于0的数量", "超出调拨数量");
        String out = side(r.s("outWhCode"), r.s("outPosition"), "调出");
        String in = side(r.s("inWhCode"), r.s("inPosition"), "调入");
        String inv = s(l, "cinvcode"), batch = s(l, "cbatch"), free = s(l, "cfree1");
        if (st.available(Store.key(r.s("outWhCode"), out, inv, batch, free)) < q - 1e-9) {
            throw new Fail("库存不足");
        }
        JSONObject t = obj("id", String.valueOf(st.nextId()), "mainid", s(v, "id"), "autoid", s(l, "autoid"),
                "detailId", s(l, "autoid"), "cinvCode", inv, "cinvName", s(it, "cinvname"), "cinvStd", s(it, "cinvstd"),
                "ccomUnitCode", s(it, "ccomunitcode"), "ccomUnitName", s(it, "ccomunitname"),
                "iquantity", fmt(l.getDoubleValue("iquantity")), "iTvSumQuantity", fmt(Store.done(l)), "batch", batch,
                "cFree", free, "barcode", s(l, "cbsysbarcode"), "dealQty", fmt(q), "cPosition", out,
                "positionName", s(st.pos(out), "cposname"), "usercode", r.user("usercode"),
                "flag", r.s("flag").isEmpty() ? s(v, "flag") : r.s("flag"), "ctime", Store.now(),
                "outPosition", out, "outPositionName", s(st.pos(out), "cposname"),
                "inPosition", in, "inPositionName", s(st.pos(in), "cposname"));
        for (String k : SIDES) {
            t.put(k + "Code", r.s(k + "Code"));
            t.put(k + "Name", r.s(k + "Name"));
        }
        st.transTemps.add(t);
        r.msg = "保存成功";
        return new JSONObject();
    }

    private Object deal(Req r) throws Fail {
        JSONObject v = r.s("headId").isEmpty() ? st.voucher("3", r.s("ccode")) : st.byId("3", r.s("headId"));
        List<JSONObject> rows = mine(r, s(v, "id"), r.s("orderType").isEmpty() ? s(v, "flag") : r.s("orderType"),
                "userCode");
        if (rows.isEmpty()) {
            throw new Fail("没有扫描数据");
        }
        Map<String, Double> changes = new LinkedHashMap<>();
        for (JSONObject t : rows) {
            double q = t.getDoubleValue("dealQty");
            String inv = s(t, "cinvCode"), batch = s(t, "batch"), free = s(t, "cFree");
            Store.add(changes, Store.key(s(t, "outWhCode"), s(t, "outPosition"), inv, batch, free), -q);
            Store.add(changes, Store.key(s(t, "inWhCode"), s(t, "inPosition"), inv, batch, free), q);
        }
        JSONObject doc = obj("type", "3", "code", "DB" + st.nextId(), "src", s(v, "ccode"), "ddate", r.s("dDate"),
                "orderDate", r.s("orderDate"), "cmaker", r.s("cMaker"), "cmemo", s(v, "cmemo"), "auditor", "");
        for (String k : SIDES) {
            doc.put(k + "Code", r.s(k + "Code"));
            doc.put(k + "Name", r.s(k + "Name"));
        }
        st.commit(v, st.transTemps, rows, changes, "dealQty", doc);
        r.msg = "保存成功";
        return new JSONObject();
    }

    /** Lines of a transfer order as the transfer-out screens read them. */
    private JSONArray oldLines(JSONObject v) throws Fail {
        JSONArray a = new JSONArray();
        int row = 0;
        for (JSONObject l : Store.lines(v)) {
            JSONObject it = st.item(s(l, "cinvcode"));
            double q = l.getDoubleValue("iquantity");
            a.add(obj("autoid", s(l, "autoid"), "cinvcode", s(l, "cinvcode"), "cinvname", s(it, "cinvname"),
                    "cinvstd", s(it, "cinvstd"), "ccomunitcode", s(it, "ccomunitcode"), "ccomunitname", s(it, "ccomunitname"),
                    "bfree1", s(it, "bfree1"), "flag", Store.flag(l), "dealFlag", Store.flag(l) == 2 ? 0 : 1,
                    "itvchkquantity", num(q), "itvsumquantity", num(Store.done(l)), "itvquantity", num(q),
                    "ctvbatch", s(l, "cbatch"), "cfree1", s(l, "cfree1"), "cbsysbarcode", s(l, "cbsysbarcode"),
                    "irowno", String.valueOf(++row)));
        }
        return a;
    }

    private Object detail(Req r) throws Fail {
        JSONObject v = st.voucher("3", r.s("ccode"));
        JSONObject d = obj("id", v.getLongValue("id"), "ctvcode", s(v, "ccode"), "csysbarcode", s(v, "csysbarcode"),
                "dtvdate", Store.dt(s(v, "ddate")), "cmaker", s(v, "cmaker"), "ctvmemo", s(v, "cmemo"),
                "cverifyperson", s(v, "cverifyperson"), "cpersoncode", "");
        for (String[] k : new String[][] {{"cidep", "cIDepCode"}, {"cird", "cIRdCode"}, {"ciwh", "cIWhCode"},
            {"codep", "cODepCode"}, {"cord", "cORdCode"}, {"cowh", "cOWhCode"}}) {
            String code = s(v, k[1]);
            d.put(k[0] + "code", code);
            d.put(k[0] + "name", k[0].endsWith("dep") ? st.depName(code) : k[0].endsWith("wh") ? st.whName(code)
                    : st.rdName(code));
        }
        d.put("entryData", oldLines(v));
        return d;
    }

    /** An entry field of transfer/deal, matching its key case-insensitively. */
    private static String field(JSONObject e, String k) {
        for (String x : e.keySet()) {
            if (x.equalsIgnoreCase(k)) {
                String v = e.getString(x) == null ? "" : e.getString(x).trim();
                return v.equals("请选择") ? "" : v;
            }
        }
        return "";
    }

    /** Posts the transfer-out entries at once: stock out of one side into the other, added to their lines. */
    private Object post(Req r) throws Fail {
        JSONObject v = st.voucher("3", r.s("ccode"));
        JSONArray entries = r.s("entryString").isEmpty() ? null : JSON.parseArray(r.s("entryString"));
        if (entries == null || entries.isEmpty()) {
            throw new Fail("没有扫描数据");
        }
        Map<String, Double> changes = new LinkedHashMap<>();
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            JSONObject e = entries.getJSONObject(i);
            String inv = field(e, "cinvCode"), batch = field(e, "batch"), free = field(e, "cFree");
            String outWh = field(e, "exportWarehouseCode"), inWh = field(e, "imporWarehouseCode");
            double q = Store.number(field(e, "dealQty"));
            if (!(q > 0)) {
                throw new Fail("数量必须大于0");
            }
            Store.line(v, field(e, "autoid"));
            String out = st.managed(outWh) && field(e, "oPosition").isEmpty()
                    ? st.posWithStock(outWh, inv, batch, free, q) : side(outWh, field(e, "oPosition"), "调出");
            String in = st.managed(inWh) && field(e, "iPosition").isEmpty() ? st.defaultPos(inWh)
                    : side(inWh, field(e, "iPosition"), "调入");
            Store.add(changes, Store.key(outWh, out, inv, batch, free), -q);
            Store.add(changes, Store.key(inWh, in, inv, batch, free), q);
            rows.add(obj("autoid", field(e, "autoid"), "qty", q, "entry", e));
        }
        st.commit(v, new ArrayList<>(), rows, changes, "qty", obj("type", "3", "code", "DB" + st.nextId(),
                "src", s(v, "ccode"), "ddate", r.s("ddate"), "cmaker", r.s("cMarker"), "cmemo", r.s("cMemo"),
                "auditor", r.s("auditor")));
        r.msg = "保存成功";
        return new JSONObject();
    }

    private Object dealDetail(Req r) throws Fail {
        JSONObject v = st.voucher("3", r.s("ccode")), doc = null;
        for (JSONObject d : st.docs) {
            if (s(d, "type").equals("3") && s(d, "src").equals(s(v, "ccode"))) {
                doc = d;
            }
        }
        if (doc == null) {
            throw new Fail("没有调拨记录");
        }
        return obj("ddate", Store.dt(s(doc, "ddate")), "cMarker", s(doc, "cmaker"), "cMemo", s(doc, "cmemo"),
                "auditor", s(doc, "auditor"), "ccode", s(v, "ccode"), "ctime", s(doc, "ctime"),
                "entryData", oldLines(v));
    }
}
