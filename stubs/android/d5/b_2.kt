// Stand-in name: d5.b_2 is Material's MaterialAlertDialogBuilder under its obfuscated name, the one builder
// dialog.AlertDialogBuilder.
package d5

typealias b_2 = dialog.AlertDialogBuilder
