// Stand-in name for AppCompat's AlertController.AlertParams: the one class core.AppDialogParams.
package app.core

typealias AlertParams = core.AppDialogParams
