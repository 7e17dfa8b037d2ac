import java.security.SecureRandom;

/**
 * Les tirages aléatoires du projet, tous faits sur un même SecureRandom, d'où viennent aussi les
 * clés RSA.
 */
class Numue9rik {

	private static final SecureRandom ALÉATOIRE = new SecureRandom ();

	/**
	 * Un entier tiré uniformément entre min et max, les deux bornes comprises.
	 */
	public static int randomInt (int min, int max) {
		// nextInt excludes its bound, hence the + 1. If max is below min, nextInt throws.
		return min + ALÉATOIRE.nextInt (max - min + 1);
	}

}
