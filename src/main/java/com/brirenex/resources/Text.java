/*
 * Holds every UI string in English and Russian. localized() picks one by reading the language
 * setting each time it is called, so the text follows a language change without any reload.
 */
package com.brirenex.resources;

import com.brirenex.core.GameApp;

public enum Text {
    TRAINING_TUNE("Training Tune"),
    OK("Ok", "Ок"),
    YES("Yes", "Да"),
    NO("No", "Нет"),
    DONE("Done", "Готово"),
    BACK("Back", "Назад"),
    RELAX("Relax", "Отдых"),
    EAT("Eat", "Питание"),
    TRAINING("Training", "Тренировка"),
    SLEEP("Sleep", "Сон"),
    ENTER_THE_TIME("Enter the time", "Введите время"),
    INCORRECT_TIME("Incorrect time", "Неверное время"),
    TIME_IS_TAKEN("The time period is already taken", "Период времени уже занят"),
    LANGUAGE("Language", "Язык"),
    SOUND_VOLUME("Sound volume", "Громкость звука"),
    ON("On", "Да"),
    OFF("Off", "Нет"),
    DEFAULT("Default", "По умолчанию");

    private String english;
    private String russian;

    /**
     * Used for strings that read the same in both languages; the English text is stored for
     * Russian too.
     */
    Text(String english) {
        this(english, english);
    }

    Text(String english, String russian) {
        this.english = english;
        this.russian = russian;
    }

    public String localized() {
        // Any language other than RU gets the English text.
        switch (GameApp.getSettings().language.getValue()) {
            case RU:
                return russian;
            default:
                return english;
        }
    }

    /**
     * Lets a constant be passed wherever a String is built from it and still come out in the
     * current language.
     */
    @Override public String toString() {
        return localized();
    }

    public static enum Language {
        EN, RU;

        /**
         * Lower-case constant name, e.g. "en" or "ru".
         */
        public String code() {
            return name().toLowerCase();
        }

        @Override public String toString() {
            switch (this) {
                case EN: return "English";
                case RU: return "Русский";
                default: return "";
            }
        }
    }
}
