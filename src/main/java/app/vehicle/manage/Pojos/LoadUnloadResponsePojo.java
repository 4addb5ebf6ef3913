package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a loading entry: the server's row id for it.
 */
public class LoadUnloadResponsePojo {
    @SerializedName("insert_id")
    private int insertId;

    public int getInsertId() {
        return insertId;
    }
}
