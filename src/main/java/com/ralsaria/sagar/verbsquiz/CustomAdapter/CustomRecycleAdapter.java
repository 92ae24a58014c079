package com.ralsaria.sagar.verbsquiz.CustomAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralsaria.sagar.verbsquiz.ModelClass.QuestionAndAnswer;
import com.ralsaria.sagar.verbsquiz.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows each question with its four options and keeps the stored tallies, int "right" in
 * "verbquiz" and int "wrong" in "wronganswer", equal to the counts of the current choices.
 */
public class CustomRecycleAdapter extends RecyclerView.Adapter<CustomRecycleAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<QuestionAndAnswer> arrayList;
    // The index of the option chosen for each question, -1 while it is unanswered. It is kept
    // here, not in the row, so that a choice stays with its question when rows are recycled.
    private int[] chosen;

    public CustomRecycleAdapter(Context context, ArrayList<QuestionAndAnswer> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        chosen = new int[arrayList.size()];
        Arrays.fill(chosen, -1);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.question_and_answer_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QuestionAndAnswer questionAndAnswer = arrayList.get(position);
        holder.questionTv.setText(questionAndAnswer.getNumber() + questionAndAnswer.getQuestion() + questionAndAnswer.getVerb());
        // The listener is off while the row shows this question's own choice.
        holder.optionsRg.setOnCheckedChangeListener(null);
        holder.optionsRg.clearCheck();
        for (int i = 0; i < holder.optionsRg.getChildCount(); i++) {
            ((RadioButton) holder.optionsRg.getChildAt(i)).setText(questionAndAnswer.getOptions()[i]);
        }
        if (chosen[position] >= 0) {
            holder.optionsRg.check(holder.optionsRg.getChildAt(chosen[position]).getId());
        }
        holder.optionsRg.setOnCheckedChangeListener(holder);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Counts every answered question once, as right when its option is the correct form, and
     * stores both tallies.
     */
    private void saveTallies() {
        int right = 0, wrong = 0;
        for (int i = 0; i < chosen.length; i++) {
            if (chosen[i] < 0) {
                continue;
            }
            QuestionAndAnswer questionAndAnswer = arrayList.get(i);
            if (questionAndAnswer.getOptions()[chosen[i]].equals(questionAndAnswer.getAnswer())) {
                right++;
            } else {
                wrong++;
            }
        }
        context.getSharedPreferences("verbquiz", Context.MODE_PRIVATE).edit().putInt("right", right).commit();
        context.getSharedPreferences("wronganswer", Context.MODE_PRIVATE).edit().putInt("wrong", wrong).commit();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements RadioGroup.OnCheckedChangeListener {
        TextView questionTv;
        RadioGroup optionsRg;

        public MyViewHolder(View itemView) {
            super(itemView);
            questionTv = itemView.findViewById(R.id.questionTv);
            optionsRg = itemView.findViewById(R.id.optionsRg);
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || checkedId == View.NO_ID) {
                return;
            }
            chosen[position] = group.indexOfChild(group.findViewById(checkedId));
            saveTallies();
        }
    }
}
