// Stand-in name: app.core.g_2 is AppCompat's AlertController.AlertParams under its obfuscated name, the one
// class core.AppDialogParams.
package app.core

typealias g_2 = core.AppDialogParams
