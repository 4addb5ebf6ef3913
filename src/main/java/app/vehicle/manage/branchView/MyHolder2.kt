/*
 * The item shown by each node of the user tree on the vehicle list: the user's email (known for
 * the signed-in user only), id and name, and whether that user is the one whose vehicles are
 * shown.
 */
package app.vehicle.manage.branchView

class MyHolder2 {

    class IconTreeItem(val email: String?, val userId: Int, val name: String?, var isSelected: Boolean)
}
