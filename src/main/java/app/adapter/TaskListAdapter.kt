/*
 * Lists tasks with a 1-based row number, a mission text and a completion checkbox. setTasks
 * replaces the whole list, and setClickable turns checkbox taps on or off for every row. Both
 * redraw all rows. A tap on an unfinished task's checkbox passes that task to the constructor's
 * callback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnedex.db.common.Task
import i5.ItemTaskBinding as TaskBinding

class TaskListAdapter(private val itemClickListener: (Task) -> Unit) :
    RecyclerView.Adapter<TaskListAdapter.TaskViewHolder>() {

    /**
     * The adapter's own list; setTasks copies the elements in, so later changes to the caller's
     * list do not reach it.
     */
    private val tasks: MutableList<Task> = mutableListOf()

    private var clickable: Boolean = true

    fun setClickable(clickable: Boolean) {
        this.clickable = clickable
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tasks.size

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(tasks.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = TaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    fun setTasks(tasks: List<Task>) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        notifyDataSetChanged()
    }

    inner class TaskViewHolder(private val binding: TaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(task: Task) {
            // The number shown is the current adapter position plus one, so the first row reads
            // "1".
            binding.positionIndex.text = (bindingAdapterPosition + 1).toString()
            binding.missionText.text = task.getMission(itemView.context)
            // Completion is shown through the checkbox's selected state, not a checked state.
            binding.completedCheckbox.isSelected = task.completed
            // Checkboxes are fully opaque while clickable is true and half transparent otherwise.
            binding.completedCheckbox.alpha = if (clickable) 1f else .5f

            // Taps register only when clickable is true and the task is unfinished; otherwise the
            // listener is cleared, so a recycled view keeps no old task.
            if (clickable && task.completed.not()) {
                binding.completedCheckbox.setOnClickListener { v: View -> onItemClick(task, v) }
            } else {
                binding.completedCheckbox.setOnClickListener(null)
            }

            // Applies the binding at once, so a recycled row shows its new task straight away.
            binding.executePendingBindings()
        }

        private fun onItemClick(task: Task, view: View) { itemClickListener(task) }
    }
}
