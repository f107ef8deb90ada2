// Stand-in name for Material's MaterialAlertDialogBuilder: the one builder dialog.AlertDialogBuilder.
package com.google.android.material.dialog

typealias MaterialAlertDialogBuilder = dialog.AlertDialogBuilder
