// Stand-in for CameraX's Config.Option: the key of one use-case setting.
package cameraimpl;

public final class ConfigOption {
    public final String name;

    public ConfigOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
