/*
 * Gson-mapped name and profile attributes of the user, with public fields that are read and
 * written directly.
 */
package app.vehicle.manage.Pojos;

import com.google.gson.annotations.SerializedName;

/**
 * The user's name and profile attributes (tc_users/{userId}).
 */
public class ProfilUpdate {
    public String name;
    public Attributes attributes;

    public static class Attributes {
        public String email;
        private String address;
        /**
         * Maps the JSON key delivery_address onto this camel-case field.
         */
        @SerializedName("delivery_address")
        private String deliveryAddress;

        public String getAddress() {
            return address;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }
    }
}
