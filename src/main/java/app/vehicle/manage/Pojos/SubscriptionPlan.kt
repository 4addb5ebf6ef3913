/*
 * Groups a total count, an ArrayList of DataItemSubscription and a success flag, all declared
 * non-null.
 */
package app.vehicle.manage.Pojos

import com.google.gson.annotations.SerializedName

data class SubscriptionPlan (

    @SerializedName("total") val total : Int,
    @SerializedName("data") val data : ArrayList<DataItemSubscription>,
    @SerializedName("success") val success : Boolean
)
