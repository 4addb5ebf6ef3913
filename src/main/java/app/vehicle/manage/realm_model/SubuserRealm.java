package app.vehicle.manage.realm_model;

import app.vehicle.manage.Pojos.SubuserDetails;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A sub-user of the logged-in user, keyed by id.
 */
public class SubuserRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;

    public SubuserRealm() {
    }

    public SubuserRealm(SubuserDetails subuser) {
        id = subuser.getId();
        name = subuser.getName();
    }
}
