package newstuff.emptynewapp.com.vipcard;

/** The status server's answer, read by Gson. */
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
