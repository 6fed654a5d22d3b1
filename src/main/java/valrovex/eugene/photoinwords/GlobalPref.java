package valrovex.eugene.photoinwords;

public class GlobalPref {

    /**
     * The keys are public and not final, so any code can reassign them. The stored value for
     * WORDSCHOICE is STOP_OZEN_WORDS_CHOICE, with an extra underscore, and readers must use that
     * exact string.
     */
    public static String
            STOP_OZEN_MINI = "STOP_OZEN_MINI",
            STOP_OZEN_START = "STOP_OZEN_START",
            STOP_OZEN_WORDS = "STOP_OZEN_WORDS",
            STOP_OZEN_WORDSCHOICE = "STOP_OZEN_WORDS_CHOICE";

    // DATA
    private static boolean stopOzen_MINI; // сохраняет для следующих действий, пока не закроется приложение!!!
    /**
     * The flags live only in static memory and start false in every new process; this class writes
     * nothing to storage.
     */
    private static boolean stopOzen_START; // сохраняет для следующих действий, пока не закроется приложение!!!
    private static boolean stopOzen_WORDS; // сохраняет для следующих действий, пока не закроется приложение!!!
    private static boolean stopOzen_WORDSCHOICE; // сохраняет для следующих действий, пока не закроется приложение!!!
    private static int Coins; // количество виртуальных монет


    // Геттеры и сеттеры
    public static boolean isStopOzen_MINI() {
        return stopOzen_MINI;
    }

    public static boolean isStopOzen_START() {
        return stopOzen_START;
    }

    public static boolean isStopOzen_WORDS() {
        return stopOzen_WORDS;
    }


    public static boolean isStopOzen_WORDSCHOICE() {
        return stopOzen_WORDSCHOICE;
    }

    /**
     * The setters accept any value and do no checks or synchronization.
     */
    public static void setStopOzen_MINI(boolean stopOzen_MINI) {
        GlobalPref.stopOzen_MINI = stopOzen_MINI;
    }

    public static void setStopOzen_START(boolean stopOzen_START) {
        GlobalPref.stopOzen_START = stopOzen_START;
    }

    public static void setStopOzen_WORDS(boolean stopOzen_WORDS) {
        GlobalPref.stopOzen_WORDS = stopOzen_WORDS;
    }

    public static void setStopOzen_WORDSCHOICE(boolean stopOzen_WORDSCHOICE) {
        GlobalPref.stopOzen_WORDSCHOICE = stopOzen_WORDSCHOICE;
    }
}
