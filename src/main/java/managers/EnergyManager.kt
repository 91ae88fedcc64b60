package managers

/** Hint energy of the word puzzle, kept for the app's run. */
object EnergyManager {
    private var energy = 3

    fun getEnergy(): Int = energy

    /** Spends one energy and returns what is left. */
    fun consumeEnergy(): Int {
        if (energy > 0) energy--
        return energy
    }

    fun addEnergy() {
        energy++
    }
}
