package app.vehicle.manage.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the app backend's replies: status is "success" when the request worked and data
 * is the payload. A path reply also carries fwdVariable, the distance (km) it ends at, which the
 * request for the next day continues from.
 */
public class ResponseModel<T> {
    private String status;
    private T data;
    @SerializedName("fwd_variable")
    private String fwdVariable;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getFwdVariable() {
        return fwdVariable;
    }
}
