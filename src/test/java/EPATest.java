/*
 * Checks EPA edge cases that random tests rarely reach: byte arrays round-trip unchanged,
 * primality rejects small values and Carmichael numbers, and modular operations handle modulus 1,
 * non-coprime values, zero and division by zero.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Les règles d'EPA que les lignes de la fenêtre tirent rarement.
 */
class EPATest {

	@Test
	void lesOctetsReviennentTelsQuels () {
		// {0, 0, 5} becomes 1, then 256, then 65536, then 16777221 = 256³ + 5; toByteArray takes
		// bytes 5, 0, 0 until only the leading 1 remains, so leading zeros come back.
		byte [][] tableaux = {{}, {0}, {0, 0, 5}, {(byte) 0x80}, {(byte) 0xFF, 0}, {0, (byte) 0x80, 1}};
		for (byte [] octets : tableaux) {
			assertArrayEquals (octets, new EPA (octets).toByteArray ());
		}
	}

	@Test
	void laPrimalitéÉcarteLesPetitsCasEtLesNombresDeCarmichael () {
		assertFalse (new EPA (0).estProbablementPremier (10));
		assertFalse (new EPA (1).estProbablementPremier (10));
		assertTrue (new EPA (2).estProbablementPremier (10));
		assertTrue (new EPA (3).estProbablementPremier (10));
		// 561 = 3 · 11 · 17 is a Carmichael number.
		assertFalse (new EPA (561).estProbablementPremier (10));
		// 1200697 · 2401393 · 3602089 : presque tous les témoins de Fermat le laissent passer.
		assertFalse (new EPA ("10386066643795453969").estProbablementPremier (10));
	}

	@Test
	void lesCasLimitesDeLArithmétiqueModulaire () {
		EPA un = new EPA (1);
		EPA zéro = new EPA (0);
		EPA x = new EPA ("123456789");
		// Modulo 1, even the starting value UN reduces to 0.
		assertEquals ("0", x.puissanceModulo (new EPA (5), un).toString ());
		// x mod 1 is 0, so the Euclid loop never runs and the remainder left is 1.
		assertEquals ("0", x.inverseModulo (un).toString ());
		// Euclid ends on gcd 3, not 1, so it throws.
		assertThrows (ArithmeticException.class, () -> new EPA (6).inverseModulo (new EPA (9)));
		assertEquals ("123456789", x.pgcd (zéro).toString ());
		assertEquals ("0", zéro.pgcd (zéro).toString ());
		assertThrows (ArithmeticException.class, () -> x.quotientReste (zéro));
	}

}
