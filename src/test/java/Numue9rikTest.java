import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * randomInt tire entre ses deux bornes, toutes deux comprises.
 */
class Numue9rikTest {

	@Test
	void lesDeuxBornesSontTirées () {
		Set<Integer> tirés = new TreeSet<> ();
		// The chance that one of the three values never appears in 300 draws is about 3·(2/3)^300,
		// under 10^-52.
		for (int i = 0; i < 300; i++) {
			tirés.add (Numue9rik.randomInt (3, 5));
		}
		assertEquals (Set.of (3, 4, 5), tirés);
	}

}
