/*
 * Gson-mapped user reply reduced to the name and the e-mail inside its attributes object.
 */
package app.vehicle.manage.Pojos;

/**
 * The user as saved by PUT users/{id}.
 */
public class UpdateProfileResponsePojo {
    private String name;
    private Attributes attributes;

    public static class Attributes {
        private String email;

        public String getEmail() {
            return email;
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the reply has no attributes key.
     */
    public Attributes getAttributes() {
        return attributes;
    }
}
