/*
 * Empty interface; SettingsDialogFragment keeps an implementation in its listener field.
 */
package keum.daniel25.hiddencameradetector;

public interface SettingsCallback {
}
