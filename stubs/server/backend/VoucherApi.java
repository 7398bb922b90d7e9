// Stand-in for the app's backend server (which can't be had here), written from the app's HTTP
// contract; the README names it. This file: purchase/* (receipts) and materialOut/* (issues).
package backend;

import static backend.Store.fmt;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Api;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Purchase arrivals received into stock, material requisitions issued from it, both through staged rows. */
class VoucherApi {
    private final Store st;

    VoucherApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> m) {
        m.put("purchase/purchaseDetail", r -> arrival(st.voucher("1", r.s("ccode"))));
        m.put("purchase/addTemp", this::addIn);
        m.put("purchase/getTempList", r -> tempList(r, st.inTemps, "id"));
        m.put("purchase/deleteTemp", r -> deleteTemp(r, st.inTemps, ""));
        m.put("purchase/deal", this::dealIn);
        m.put("purchase/dealDetail", r -> arrival(st.voucher("1", r.s("ccode"))));
        m.put("materialOut/detail", r -> requisition(st.voucher("2", r.s("ccode"))));
        m.put("materialOut/addTemp", this::addOut);
        m.put("materialOut/getTempList", r -> tempList(r, st.outTemps, "mainid"));
        m.put("materialOut/deleteTemp", r -> deleteTemp(r, st.outTemps, r.s("mainid")));
        m.put("materialOut/deal", this::dealOut);
        m.put("materialOut/dealDetail", r -> requisition(st.voucher("2", r.s("ccode"))));
    }

    /** An arrival with its live line state. */
    private JSONObject arrival(JSONObject v) throws Fail {
        JSONArray lines = new JSONArray();
        for (JSONObject l : Store.lines(v)) {
            JSONObject it = st.item(s(l, "cinvcode"));
            List<JSONObject> temps = st.temps(v, l);
            lines.add(obj("autoid", s(l, "autoid"), "cinvcode", s(l, "cinvcode"), "cinvname", s(it, "cinvname"),
                    "cinvstd", s(it, "cinvstd"), "cbatch", s(l, "cbatch"), "cfree1", s(l, "cfree1"),
                    "bfree1", s(it, "bfree1"), "ccomunitcode", s(it, "ccomunitcode"), "ccomunitname", s(it, "ccomunitname"),
                    "iquantity", num(l.getDoubleValue("iquantity")), "frealquantity", num(Store.done(l)),
                    "tempQty", fmt(st.pending(v, l)), "cWhName", temps.isEmpty() ? "" : s(temps.get(0), "cWhName"),
                    "flag", Store.flag(l), "dealFlag", Store.flag(l) == 2 ? "0" : "1"));
        }
        return obj("id", v.getLongValue("id"), "ccode", s(v, "ccode"), "csysbarcode", s(v, "csysbarcode"),
                "ddate", Store.dt(s(v, "ddate")), "cvencode", s(v, "cvencode"),
                "cvenname", Store.name(st.vendors, "cvencode", s(v, "cvencode"), "cvenname"), "cmaker", s(v, "cmaker"),
                "cmemo", s(v, "cmemo"), "cdepcode", s(v, "cdepcode"), "entryData", lines);
    }

    /** A requisition with its live line state. */
    private JSONObject requisition(JSONObject v) throws Fail {
        JSONArray lines = new JSONArray();
        int row = 0;
        for (JSONObject l : Store.lines(v)) {
            JSONObject it = st.item(s(l, "cinvcode"));
            List<JSONObject> temps = st.temps(v, l);
            lines.add(obj("autoid", s(l, "autoid"), "cinvcode", s(l, "cinvcode"), "cinvname", s(it, "cinvname"),
                    "cinvstd", s(it, "cinvstd"), "ccomunitcode", s(it, "ccomunitcode"), "ccomunitname", s(it, "ccomunitname"),
                    "iquantity", num(l.getDoubleValue("iquantity")), "foutquantity", num(Store.done(l)),
                    "tempQty", num(st.pending(v, l)), "cWhName", temps.isEmpty() ? "" : s(temps.get(0), "cwhname"),
                    "flag", Store.flag(l), "dealFlag", Store.flag(l) == 2 ? 0 : 1, "bfree1", s(it, "bfree1"),
                    "cbatch", s(l, "cbatch"), "cfree1", s(l, "cfree1"), "irowno", String.valueOf(++row)));
        }
        return obj("id", v.getLongValue("id"), "ccode", s(v, "ccode"), "csysbarcode", s(v, "csysbarcode"),
                "ddate", Store.dt(s(v, "ddate")), "cmaker", s(v, "cmaker"), "cdepcode", s(v, "cdepcode"),
                "entryData", lines);
    }

    private Object addIn(Req r) throws Fail {
        JSONObject v = st.byId("1", r.s("id")), l = Store.line(v, r.s("autoid")), it = st.item(s(l, "cinvcode"));
        double q = r.d("qty");
        st.checkQty(v, l, q, "数量必须大于0", "超出到货数量");
        String wh = r.s("cWhCode"), pos = st.stagedPosition(wh, r.s("cPosition"), "仓库不存在", "请扫描货位");
        st.inTemps.add(obj("id", st.nextId(), "mainid", s(v, "id"), "autoid", s(l, "autoid"),
                "cinvcode", s(l, "cinvcode"), "cinvname", s(it, "cinvname"), "cinvstd", s(it, "cinvstd"),
                "cbatch", s(l, "cbatch"), "cfree1", s(l, "cfree1"), "ccomunitcode", s(it, "ccomunitcode"),
                "ccomunitname", s(it, "ccomunitname"), "qty", num(q), "cDepCode", r.s("cDepCode"),
                "cDepName", r.s("cDepName"), "cWhCode", wh, "cWhName", st.whName(wh), "cRdCode", r.s("cRdCode"),
                "cRdName", r.s("cRdName"), "cPosition", pos, "cPositionName", pos.isEmpty() ? "" : r.s("cPositionName"),
                "usercode", r.user("usercode"), "ctime", Store.now()));
        r.msg = "保存成功";
        return new JSONObject();
    }

    private Object addOut(Req r) throws Fail {
        JSONObject v = st.byId("2", r.s("mainid")), l = Store.line(v, r.s("autoid")), it = st.item(s(l, "cinvcode"));
        double q = r.d("dealqty");
        st.checkQty(v, l, q, "数量必须大于0", "超出申请数量");
        String wh = r.s("cwhcode"), pos = st.stagedPosition(wh, r.s("cposition"), "仓库不存在", "请扫描货位"), inv = s(l, "cinvcode");
        if (st.available(Store.key(wh, pos, inv, r.s("batch"), r.s("cfree"))) < q - 1e-9) {
            throw new Fail("库存不足");
        }
        st.outTemps.add(obj("id", String.valueOf(st.nextId()), "mainid", s(v, "id"), "autoid", s(l, "autoid"),
                "cinvcode", inv, "cinvname", s(it, "cinvname"), "cinvstd", s(it, "cinvstd"),
                "ccomunitcode", s(it, "ccomunitcode"), "ccomunitcodename", s(it, "ccomunitname"),
                "iquantity", fmt(l.getDoubleValue("iquantity")), "foutquantity", fmt(Store.done(l)), "dealqty", fmt(q),
                "batch", r.s("batch"), "cfree", r.s("cfree"), "cdepcode", r.s("cdepcode"), "cdepname", r.s("cdepname"),
                "cwhcode", wh, "cwhname", st.whName(wh), "crdcode", r.s("crdcode"), "crdname", r.s("crdname"),
                "cposition", pos, "cpotisionname", s(st.pos(pos), "cposname"), "usercode", r.user("usercode"),
                "ctime", Store.now()));
        r.msg = "保存成功";
        return new JSONObject();
    }

    /** The staged rows of one voucher (its id in parameter idParam), filtered by a scanned code, page 1 onwards. */
    private Object tempList(Req r, List<JSONObject> table, String idParam) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : table) {
            if (s(t, "mainid").equals(r.s(idParam)) && st.barMatch(r.s("cbarcode"), t, "cinvcode")) {
                rows.add(t);
            }
        }
        return Store.page(rows, r.i("pageNumber", 1), r.i("pageSize", 10));
    }

    /** Deletes staged rows by id (only of voucher mainid when given). */
    static Object deleteTemp(Req r, List<JSONObject> table, String mainid) {
        List<String> ids = Arrays.asList(r.s("ids").split(","));
        table.removeIf(t -> ids.contains(s(t, "id")) && (mainid.isEmpty() || mainid.equals(s(t, "mainid"))));
        r.msg = "删除成功";
        return new JSONObject();
    }

    private Object dealIn(Req r) throws Fail {
        JSONObject v = r.s("headId").isEmpty() ? st.voucher("1", r.s("ccode")) : st.byId("1", r.s("headId"));
        List<JSONObject> rows = st.temps(v, null);
        if (rows.isEmpty()) {
            throw new Fail("没有扫描数据");
        }
        Map<String, Double> changes = new LinkedHashMap<>();
        for (JSONObject t : rows) {
            Store.add(changes, Store.key(s(t, "cWhCode"), s(t, "cPosition"), s(t, "cinvcode"), s(t, "cbatch"),
                    s(t, "cfree1")), t.getDoubleValue("qty"));
        }
        st.commit(v, st.inTemps, rows, changes, "qty", obj("type", "1", "code", "RK" + st.nextId(),
                "src", s(v, "ccode"), "ddate", r.s("ddate"), "cvencode", r.s("cVenCode"), "cvenname", r.s("cVenName"),
                "orderDate", r.s("orderDate"), "cmaker", r.s("cmaker")));
        r.msg = "保存成功";
        return new JSONObject();
    }

    private Object dealOut(Req r) throws Fail {
        JSONObject v = st.voucher("2", r.s("ccode"));
        List<JSONObject> rows = st.temps(v, null);
        if (rows.isEmpty()) {
            throw new Fail("没有扫描数据");
        }
        Map<String, Double> changes = new LinkedHashMap<>();
        for (JSONObject t : rows) {
            Store.add(changes, Store.key(s(t, "cwhcode"), s(t, "cposition"), s(t, "cinvcode"), s(t, "batch"),
                    s(t, "cfree")), -t.getDoubleValue("dealqty"));
        }
        st.commit(v, st.outTemps, rows, changes, "dealqty", obj("type", "2", "code", "CK" + st.nextId(),
                "src", s(v, "ccode"), "ddate", r.s("ddate"), "orderDate", r.s("orderDate"), "cmaker", r.s("cMarker")));
        r.msg = "保存成功";
        return new JSONObject();
    }
}
