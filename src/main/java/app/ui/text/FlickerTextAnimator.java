/*
 * Fills alphas with one value per character of the view's text, randomly marking each as fully
 * opaque, dim or hidden.
 */
package app.ui.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlickerTextAnimator extends BaseTextAnimator {

    public Random random;
    public int count;
    public List<Integer> alphas;
    public int duration = 2000;

    @Override
    public void generateAlphas() {
        this.random = new Random();
        if (this.alphas == null) {
            this.alphas = new ArrayList<>();
        }
        this.alphas.clear();
        int i = 0;
        while (i < this.view.getText().length()) {
            int nextInt = this.random.nextInt(2);
            i++;
            // nextInt is 0 or 1, so the first test uses modulus 2 or 3 and the second 4 or 5. For
            // example, i=4 with nextInt=0 passes 4%2 and 4%4, giving 55; i=3 with nextInt=1 passes
            // 3%3 but fails 3%5, giving 255.
            if (i % (nextInt + 2) == 0) {
                nextInt += 4;
                if (i % nextInt == 0) {
                    this.alphas.add(55);
                } else {
                    this.alphas.add(255);
                }
            } else {
                nextInt += 4;
                if (i % nextInt == 0) {
                    this.alphas.add(55);
                } else {
                    this.alphas.add(0);
                }
            }
        }
    }

}
