package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The maps API key of the user's company (about_company_links).
 */
public class ApiKeyResponse {
    @SerializedName("gcp_key")
    private String gcpKey;

    public String getGcpKey() {
        return gcpKey;
    }
}
