// Stand-in for the app's backend server (which can't be had here), written from the app's HTTP
// contract; the README names it. This file: grounding/* (putaway, take-down, position adjustment).
package backend;

import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Api;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stock moves between positions of one warehouse, staged per user and flag ("0" 上架, "1" 下架, "2" 调整). */
class GroundingApi {
    private final Store st;

    GroundingApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> m) {
        m.put("grounding/getBarInfo", this::barInfo);
        m.put("grounding/addTemp", this::addTemp);
        m.put("grounding/getTempList", this::tempList);
        m.put("grounding/deleteTemp", r -> VoucherApi.deleteTemp(r, st.groundTemps, ""));
        m.put("grounding/transfer", this::transfer);
    }

    /** The warehouse a registered label's arrival line was received into, or "". */
    private String receivedIn(JSONObject label) {
        String wh = "";
        JSONObject v = Store.find(st.vouchers, "id", s(label, "puId"));
        for (JSONObject d : st.docs) {
            if (v != null && s(d, "type").equals("1") && s(d, "src").equals(s(v, "ccode"))) {
                for (Object o : d.getJSONArray("lines")) {
                    if (s((JSONObject) o, "autoid").equals(s(label, "puAutoid"))) {
                        wh = s((JSONObject) o, "cWhCode");
                    }
                }
            }
        }
        return wh;
    }

    private Object barInfo(Req r) throws Fail {
        JSONObject l = st.label(r.s("cbarcode")), it = st.item(s(l, "cinvcode")), from = null;
        String inv = s(l, "cinvcode"), batch = s(l, "cbatch"), free = s(l, "cfree");
        double qty = l.getDoubleValue("qty");
        if (r.s("flag").equals("0")) {
            String recv = receivedIn(l);
            double avail = 0;
            for (JSONObject p : st.positions) {
                double a = st.available(Store.key(s(p, "cwhcode"), s(p, "cposcode"), inv, batch, free));
                if (p.getBooleanValue("temporary") && a > 1e-9
                        && (from == null || !s(from, "cwhcode").equals(recv) && s(p, "cwhcode").equals(recv))) {
                    from = p;
                    avail = a;
                }
            }
            if (from == null) {
                throw new Fail("该条码没有待上架库存");
            }
            qty = Math.min(qty, avail);
        }
        return obj("cinvcode", inv, "cinvname", s(it, "cinvname"), "cinvstd", s(it, "cinvstd"),
                "ccomunitcode", s(it, "ccomunitcode"), "ccomunitname", s(it, "ccomunitname"), "cbatch", batch,
                "cfree", free, "qty", num(qty), "cwhcode", s(from, "cwhcode"), "cWhName", st.whName(s(from, "cwhcode")),
                "oCposcode", s(from, "cposcode"));
    }

    private Object addTemp(Req r) throws Fail {
        String flag = r.s("flag"), inv = r.s("cinvcode"), batch = r.s("cbatch"), free = r.s("cfree");
        String wh = r.s("cWhCode");
        JSONObject it = st.item(inv), from, to;
        double q = r.d("qty");
        if (!(q > 0)) {
            throw new Fail("数量必须大于0");
        }
        if (flag.equals("0")) {
            from = st.pos(r.s("oCposcode"));
            if (from == null) {
                throw new Fail("临时货位不存在");
            }
            wh = s(from, "cwhcode");
            to = st.posIn(wh, r.s("iCposName"));
            if (to.getBooleanValue("temporary")) {
                throw new Fail("不能上架到临时货位");
            }
        } else if (flag.equals("1")) {
            from = st.posIn(wh, r.s("oCposcode"));
            to = st.pos(st.defaultPos(wh));
            if (to == null) {
                throw new Fail("仓库没有临时货位");
            }
        } else if (flag.equals("2")) {
            from = st.posIn(wh, r.s("oCposcode"));
            to = st.posIn(wh, r.s("iCposcode"));
        } else {
            throw new Fail("业务类型错误");
        }
        if (from == to) {
            throw new Fail("调出和调入货位相同");
        }
        if (st.available(Store.key(wh, s(from, "cposcode"), inv, batch, free)) < q - 1e-9) {
            throw new Fail("货位库存不足");
        }
        st.groundTemps.add(obj("id", st.nextId(), "flag", flag, "cbarcode", r.s("cbarcode"), "cinvcode", inv,
                "cinvname", s(it, "cinvname"), "cinvstd", s(it, "cinvstd"), "ccomunitcode", s(it, "ccomunitcode"),
                "ccomunitname", s(it, "ccomunitname"), "cbatch", batch, "cfree", free, "qty", num(q), "cwhcode", wh,
                "oCposcode", s(from, "cposcode"), "iCposcode", s(to, "cposcode"), "usercode", r.user("usercode"),
                "ctime", Store.now(), "utime", Store.now()));
        r.msg = "保存成功";
        return new JSONObject();
    }

    /** The calling user's staged rows of one flag. */
    private List<JSONObject> mine(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : st.groundTemps) {
            if (s(t, "flag").equals(r.s("flag")) && s(t, "usercode").equals(r.user("usercode"))) {
                rows.add(t);
            }
        }
        return rows;
    }

    private Object tempList(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : mine(r)) {
            if (r.s("cbarcode").equals(s(t, "cbarcode")) || st.barMatch(r.s("cbarcode"), t, "cinvcode")) {
                rows.add(t);
            }
        }
        return Store.page(rows, r.i("pageNumber", 1), r.i("pageSize", 10));
    }

    private Object transfer(Req r) throws Fail {
        List<JSONObject> rows = mine(r);
        if (rows.isEmpty()) {
            throw new Fail("没有待提交的数据");
        }
        Map<String, Double> changes = new LinkedHashMap<>();
        for (JSONObject t : rows) {
            String wh = s(t, "cwhcode"), inv = s(t, "cinvcode"), batch = s(t, "cbatch"), free = s(t, "cfree");
            Store.add(changes, Store.key(wh, s(t, "oCposcode"), inv, batch, free), -t.getDoubleValue("qty"));
            Store.add(changes, Store.key(wh, s(t, "iCposcode"), inv, batch, free), t.getDoubleValue("qty"));
        }
        st.move(changes);
        st.groundTemps.removeAll(rows);
        r.msg = new String[] {"上架成功", "下架成功", "调整成功"}[Integer.parseInt(r.s("flag"))];
        return new JSONObject();
    }
}
