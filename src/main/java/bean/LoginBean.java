package bean;

// 接口返回的统一外层, 同 BaseBean
public class LoginBean extends BaseBean {
}
