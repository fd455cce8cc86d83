package app.model;

// One finished game: its operation and its score out of twelve
public class GameResult {
    private String sign;
    private int score;

    /**
     * Both values are stored as given, with no check on the sign or the score's range.
     */
    public GameResult(String sign, int score) {
        this.sign = sign;
        this.score = score;
    }

    public String getSign() {
        return sign;
    }

    public int getScore() {
        return score;
    }
}
