package bean;

// 采购入库-单据体保存
public class CgrkDtiSaveBean {
}
