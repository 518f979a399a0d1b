/*
 * Pairs a question string with its answer string; both start null and are returned as stored, with
 * no checks.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class CollegeQuestionBean {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
