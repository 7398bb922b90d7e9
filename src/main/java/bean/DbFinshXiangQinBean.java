/*
 * Groups one DbFinshDanJuTouBean in data with a list of DbFinshDanJuTiBean rows in entryData, plus
 * a success value kept as text. The three are set together through the full constructor or
 * separately through setters.
 */
package bean;

import java.util.ArrayList;

public class DbFinshXiangQinBean {
    private String success;
    private DbFinshDanJuTouBean data;
    private ArrayList<DbFinshDanJuTiBean> entryData;

    public DbFinshXiangQinBean() {
    }

    public DbFinshXiangQinBean(String success, DbFinshDanJuTouBean data, ArrayList<DbFinshDanJuTiBean> entryData) {
        this.success = success;
        this.data = data;
        this.entryData = entryData;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public DbFinshDanJuTouBean getData() {
        return data;
    }

    public void setData(DbFinshDanJuTouBean data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this bean.
     */
    public ArrayList<DbFinshDanJuTiBean> getEntryData() {
        return entryData;
    }

    public void setEntryData(ArrayList<DbFinshDanJuTiBean> entryData) {
        this.entryData = entryData;
    }


    @Override
    public String toString() {
        // Uses the toString of data and of each list element, so nested fields appear inline; a
        // null data or entryData prints as null.
        return "DbFinshXiangQinBean [" +
                "success=" + success +
                ", data=" + data +
                ", entryData=" + entryData +
                "]";
    }
}
