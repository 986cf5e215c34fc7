package dev.eltator.lootboxes.utils;

import java.util.Random;
import java.util.TreeMap;

/** Draws an element with a chance of its weight over the sum; one of weight 0 or less never. */
public class ProbabilityCollection<E> {

    private final TreeMap<Integer, E> elements = new TreeMap<>();
    private final Random random = new Random();
    private int totalWeight;

    public void add(E element, int weight) {
        if (weight > 0) {
            totalWeight += weight;
            elements.put(totalWeight, element);
        }
    }

    public E get() {
        return elements.higherEntry(random.nextInt(totalWeight)).getValue();
    }
}
