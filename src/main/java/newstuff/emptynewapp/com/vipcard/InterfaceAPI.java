package newstuff.emptynewapp.com.vipcard;

import retrofit2.Call;
import retrofit2.http.POST;

public interface InterfaceAPI {

    /**
     * Resolved against the ApiClient base URL; Gson maps the reply to EntityStatus.
     */
    @POST("status.json")
    Call<EntityStatus> getMode();


}
