package bean;

// 采购入库-已完成-单据头
public class CgrkdFinshDanJuTouBean extends MavFinshDanJuTouBean {
}
