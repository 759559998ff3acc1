/*
 * Holds one static int id; because the field is not final, other code can reassign it.
 */
package ui.savedstate;

public abstract class ViewTreeResourceIds {
    public static int view_tree_saved_state_registry_owner = 2131231040;
}
