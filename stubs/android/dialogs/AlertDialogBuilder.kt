// Stand-in name for AppCompat's AlertDialog.Builder: the one builder dialog.AlertDialogBuilder.
package dialogs

typealias AlertDialogBuilder = dialog.AlertDialogBuilder
