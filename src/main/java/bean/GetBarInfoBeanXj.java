package bean;

// 物料下架, 货位调整-条码信息
public class GetBarInfoBeanXj extends SelectListBean {
}
