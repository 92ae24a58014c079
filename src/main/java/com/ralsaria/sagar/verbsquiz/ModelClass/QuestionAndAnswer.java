/*
 * Holds one quiz question's text pieces and its four options, all set once by the constructor and
 * read back through getters.
 */
package com.ralsaria.sagar.verbsquiz.ModelClass;

/**
 * One quiz question: prompt, verb, correct form, number label, then four options.
 */
public class QuestionAndAnswer {
    private String question;
    private String verb;
    private String answer;
    private String number;
    private String[] options;

    public QuestionAndAnswer(String question, String verb, String answer, String number,
                             String optionOne, String optionTwo, String optionThree, String optionFour) {
        this.question = question;
        this.verb = verb;
        this.answer = answer;
        this.number = number;
        // The options go into a four-slot array in argument order, and a caller indexes it by an
        // option's position, so this order is the order in which the options are shown.
        this.options = new String[]{optionOne, optionTwo, optionThree, optionFour};
    }

    public String getQuestion() {
        return question;
    }

    public String getVerb() {
        return verb;
    }

    public String getAnswer() {
        return answer;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the array itself, not a copy, so a caller that writes into it changes this
     * question's options.
     */
    public String[] getOptions() {
        return options;
    }
}
