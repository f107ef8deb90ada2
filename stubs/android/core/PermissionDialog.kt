// Stand-in name for AppCompat's AlertDialog as the builders create it: the one class core.AppDialog.
package core

typealias PermissionDialog = AppDialog
