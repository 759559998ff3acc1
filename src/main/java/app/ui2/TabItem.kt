/*
 * Describes one tab by its title, icon and TabType.
 */
package app.ui2

data class TabItem(val title: String, val icon: androidx.compose.ui.graphics.vector.ImageVector, val type: TabType)
