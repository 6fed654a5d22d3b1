/*
 * Returns this process's name through the platform's API 28 static getProcessName.
 */
package valrovex.eugene.photoinwords;

public final class ProcessNameHelper {
    public static String processName() {
        return Application.getProcessName();
    }
}
