/*
 * Read-only holder of a mode flag and a text, with no setters or constructor.
 */
package newstuff.emptynewapp.com.vipcard;

public class EntityStatus {

    private boolean mode;
    private String viptext;

    public boolean isMode() {
        return mode;
    }

    public String getViptext() {
        return viptext;
    }
}
