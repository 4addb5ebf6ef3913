/*
 * The item shown by each node of the branch (sub-user) tree: the expand icon, the branch's user
 * name and sub-user id, and whether the branch is selected.
 */
package app.vehicle.manage.branchView;

public class MyHolder {

    public static class IconTreeItem {
        public final int icon;
        public final String userName;
        public final String subUserId;
        public boolean isSelected;

        public IconTreeItem(int icon, String userName, String subUserId, boolean isSelected) {
            this.icon = icon;
            this.userName = userName;
            this.subUserId = subUserId;
            this.isSelected = isSelected;
        }
    }
}
