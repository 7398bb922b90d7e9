// Stand-in for the app's backend server (which can't be had here), written from the app's HTTP
// contract; the README names it. This file: login, userConfig/* and common/*.
package backend;

import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Api;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Login, user defaults and password, task lists, hidden tasks, labels, positions and stock queries. */
class CommonApi {
    /** The 12 defaults set by userConfig/setTask, each a Code and a Name field. */
    private static final String[] DEFAULTS = {"invOutDep", "purchaseInDep", "exportDep", "importDep",
        "invOutWarehouse", "purchaseInWarehouse", "exportWarehouse", "imporWarehouse", "invOutStyle",
        "purhcaseInStyle", "allocateOutStyle", "allocateInStyle"};

    private final Store st;

    CommonApi(Store st) {
        this.st = st;
    }

    void routes(Map<String, Api> m) {
        m.put("login", this::login);
        m.put("userConfig/depTask", r -> active(st.deps));
        m.put("userConfig/styleInTask", r -> new JSONArray(new ArrayList<>(st.stylesIn)));
        m.put("userConfig/styleOutTask", r -> new JSONArray(new ArrayList<>(st.stylesOut)));
        m.put("userConfig/whTask", this::whTask);
        m.put("userConfig/setTask", this::setTask);
        m.put("userConfig/updatepass", this::updatepass);
        m.put("common/listTask", this::listTask);
        m.put("common/deleteConfig", r -> hide(r, true));
        m.put("common/cancelDeleteConfig", r -> hide(r, false));
        m.put("common/deleteList", this::deleteList);
        m.put("common/getBarInfoByValue", this::barInfo);
        m.put("common/ifWhPos", this::ifWhPos);
        m.put("common/validatePos", this::validatePos);
        m.put("common/getPosDetail", this::posDetail);
        m.put("common/getPosAndCwh", this::posAndCwh);
        m.put("common/getInvOrderByBatch", this::invOrderByBatch);
        m.put("common/invcDHZJL", this::dhzjl);
    }

    private Object login(Req r) throws Fail {
        JSONObject u = Store.find(st.users, "userCode", r.s("username"));
        if (u == null || !s(u, "password").equals(r.s("password"))) {
            throw new Fail("用户名或密码错误");
        }
        r.newSid = UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(r.newSid, s(u, "userCode"));
        r.msg = "登录成功";
        return obj("token", UUID.randomUUID().toString().replace("-", ""), "userConfig", u.getJSONObject("config"));
    }

    private static JSONArray active(List<JSONObject> l) {
        JSONArray a = new JSONArray();
        l.stream().filter(o -> o.getIntValue("bdeleted") == 0).forEach(a::add);
        return a;
    }

    private Object whTask(Req r) {
        JSONArray a = new JSONArray();
        for (Object o : active(st.whs)) {
            JSONObject w = (JSONObject) o;
            a.add(obj("cwhcode", s(w, "cwhcode"), "cwhname", s(w, "cwhname"), "bwhpos", w.getBooleanValue("bwhpos"),
                    "bdeleted", w.getIntValue("bdeleted")));
        }
        return a;
    }

    private Object setTask(Req r) throws Fail {
        JSONObject u = Store.find(st.users, "userCode", r.s("userCode").isEmpty() ? r.user() : r.s("userCode"));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        JSONObject c = u.getJSONObject("config");
        for (String f : DEFAULTS) {
            for (String k : new String[] {f + "Code", f + "Name"}) {
                if (r.p(k) != null) {
                    c.put(k, r.s(k));
                }
            }
        }
        c.put("utime", Store.now());
        r.msg = "保存成功";
        return c;
    }

    private Object updatepass(Req r) throws Fail {
        String user = r.needUser();
        if (r.s("pass").isEmpty()) {
            throw new Fail("新密码不能为空");
        }
        Store.find(st.users, "userCode", user).put("password", r.s("pass"));
        r.msg = "修改成功";
        return new JSONObject();
    }

    private Object listTask(Req r) {
        String type = r.s("vouchtype"), code = r.s("csysbarcode").isEmpty() ? r.s("ccode") : r.s("csysbarcode");
        boolean done = r.s("flag").equals("2");
        Set<String> hid = st.hiddenBy(r.user());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject v : st.sortedVouchers()) {
            if (type.equals(s(v, "vouchtype"))
                    && (code.isEmpty() || code.equalsIgnoreCase(s(v, "ccode"))
                        || code.equalsIgnoreCase(s(v, "csysbarcode")))
                    && (done ? st.dealt(v) : Store.status(v) < 2 && !hid.contains(s(v, "ccode")))) {
                rows.add(st.task(v));
            }
        }
        return Store.page(rows, r.i("pageNumber", 1), r.i("pageSize", 10));
    }

    private Object hide(Req r, boolean on) throws Fail {
        String user = r.user("userCode");
        if (user.isEmpty()) {
            throw new Fail("未登录");
        }
        JSONObject v = st.voucher(null, r.s("ccode"));
        if (on) {
            st.hiddenBy(user).add(s(v, "ccode"));
        } else {
            st.hiddenBy(user).remove(s(v, "ccode"));
        }
        r.msg = on ? "删除成功" : "恢复成功";
        return new JSONObject();
    }

    private Object deleteList(Req r) throws Fail {
        Set<String> hid = st.hiddenBy(r.needUser());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject v : st.sortedVouchers()) {
            if (hid.contains(s(v, "ccode"))) {
                rows.add(st.task(v));
            }
        }
        return Store.page(rows, r.i("pageNumber", 1), r.i("pageSize", 10));
    }

    private Object barInfo(Req r) throws Fail {
        JSONObject l = st.label(r.s("cBarCode")), it = st.item(s(l, "cinvcode"));
        return obj("id", l.getLongValue("id"), "cbarcode", s(l, "cbarcode"), "cinvcode", s(l, "cinvcode"),
                "cinvname", s(it, "cinvname"), "cinvstd", s(it, "cinvstd"), "cbatch", s(l, "cbatch"),
                "cfree", s(l, "cfree"), "qty", Store.num(l.getDoubleValue("qty")), "puId", s(l, "puId"),
                "puAutoid", s(l, "puAutoid"), "fromc", l.getIntValue("fromc"), "ctime", s(l, "ctime"),
                "usercode", s(l, "usercode"), "username", s(l, "username"),
                "cComUnitCode", s(it, "ccomunitcode"), "cComUnitName", s(it, "ccomunitname"));
    }

    private Object ifWhPos(Req r) {
        String wh1 = r.s("warehouseCode1"), def = st.defaultPos(wh1);
        String name = s(st.pos(def), "cposname");
        return obj("flag1", st.managed(wh1) ? 1 : 0, "flag2", st.managed(r.s("warehouseCode2")) ? 1 : 0,
                "defaultPosCode", def, "defaultPosName", name, "defaultName", name, "inCPosCode", "",
                "inCPosName", "", "outCPosCode", "", "outCPosName", "", "msg", "");
    }

    /** Checks the receiving position and/or the issuing position and its stock; flag1 = flag2 = 1 when all pass. */
    private Object validatePos(Req r) {
        JSONObject d = obj("flag1", 0, "flag2", 0, "inCPosCode", "", "inCPosName", "", "msg", "",
                "outCPosCode", "", "outCPosName", "", "defaultPosCode", "", "defaultPosName", "", "defaultName", "");
        try {
            String whIn = r.s("cwhcodeIn"), in = r.s("cBarCodeIn").isEmpty() ? r.s("cPosCodeIn") : r.s("cBarCodeIn");
            JSONObject pin = whIn.isEmpty() || in.isEmpty() ? null : st.posIn(whIn, in), pout = null;
            String whOut = r.s("cwhcodeOut");
            if (!whOut.isEmpty()) {
                double q = r.d("iquantityOut");
                if (!(q > 0)) {
                    throw new Fail("数量必须大于0");
                }
                String inv = r.s("cinvcodeOut"), batch = r.s("cbatchOut");
                String free = r.s("cfree1Out").equals("请选择") ? "" : r.s("cfree1Out"), pos = "";
                if (st.managed(whOut)) {
                    pos = r.s("cBarCodeOut").isEmpty() ? st.posWithStock(whOut, inv, batch, free, q)
                            : s(st.posIn(whOut, r.s("cBarCodeOut")), "cposcode");
                    pout = st.posIn(whOut, pos);
                }
                if (st.available(Store.key(whOut, pos, inv, batch, free)) < q - 1e-9) {
                    throw new Fail("货位库存不足");
                }
            }
            d.putAll(obj("flag1", 1, "flag2", 1, "inCPosCode", s(pin, "cposcode"), "inCPosName", s(pin, "cposname"),
                    "outCPosCode", s(pout, "cposcode"), "outCPosName", s(pout, "cposname")));
        } catch (Fail f) {
            d.put("msg", f.getMessage());
            r.msg = f.getMessage();
        }
        return d;
    }

    private Object posDetail(Req r) throws Fail {
        JSONObject p = st.pos(r.s("cBarCode"));
        if (p == null) {
            throw new Fail("货位不存在");
        }
        return obj("cposcode", s(p, "cposcode"), "cposname", s(p, "cposname"), "cbarcode", s(p, "cbarcode"),
                "cwhcode", s(p, "cwhcode"), "bposend", p.getBooleanValue("bposend"),
                "iposgrade", p.getIntValue("iposgrade"));
    }

    private Object posAndCwh(Req r) throws Fail {
        JSONObject p = st.pos(r.s("cBarCode"));
        if (p == null) {
            throw new Fail("货位不存在");
        }
        return obj("cposcode", s(p, "cposcode"), "cposname", s(p, "cposname"), "cwhcode", s(p, "cwhcode"),
                "cwhName", st.whName(s(p, "cwhcode")), "cbarcode", s(p, "cbarcode"));
    }

    /** Stock of one item in a warehouse by position, batch and free item, oldest batch first. */
    private Object invOrderByBatch(Req r) throws Fail {
        String wh = r.s("cwhcode"), inv = r.s("cinvcode");
        if (inv.isEmpty()) {
            inv = s(st.label(r.s("cbarcode")), "cinvcode");
        }
        JSONObject it = st.item(inv);
        List<String[]> rows = st.stockOf(wh, inv);
        rows.sort(Comparator.comparing((String[] f) -> f[3]).thenComparing(f -> f[1]).thenComparing(f -> f[4]));
        JSONArray list = new JSONArray();
        for (String[] f : rows) {
            list.add(obj("cinvcode", inv, "cinvname", s(it, "cinvname"), "cinvstd", s(it, "cinvstd"), "cwhcode", wh,
                    "cposcode", f[1], "cposname", s(st.pos(f[1]), "cposname"), "cbatch", f[3], "cfree1", f[4],
                    "iquantity", Store.fmt(st.qty(String.join("\t", f)))));
        }
        return obj("list", list);
    }

    private Object dhzjl(Req r) throws Fail {
        String wh = r.s("cwhcode"), inv = s(st.label(r.s("cbarcode")), "cinvcode");
        double sum = st.stockOf(wh, inv).stream().mapToDouble(f -> st.qty(String.join("\t", f))).sum();
        return obj("dhzjl", Store.fmt(sum), "cinvcode", inv, "cwhcode", wh);
    }
}
