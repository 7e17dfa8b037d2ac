import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * La clé privée RSA (n, a), qui déchiffre ce que chiffre la clé publique.
 */
class Dechiffreur {

	private final EPA n;
	private final EPA a;

	public Dechiffreur (EPA n, EPA a) {
		this.n = n;
		this.a = a;
	}

	/**
	 * Lit la clé écrite par écritCléPrivée.
	 */
	public Dechiffreur (String fichier) throws IOException {
		List<String> lignes = Files.readAllLines (Paths.get (fichier));
		n = new EPA (lignes.get (0));
		a = new EPA (lignes.get (1));
	}

	/**
	 * Écrit n puis a en décimal, un par ligne.
	 */
	public void écritCléPrivée (String fichier) throws IOException {
		Files.write (Paths.get (fichier), Arrays.asList (n.toString (), a.toString ()));
	}

	public EPA getN () {
		return n;
	}

	public EPA getA () {
		return a;
	}

	/**
	 * code^a mod n.
	 */
	public EPA déchiffre (EPA code) {
		return code.puissanceModulo (a, n);
	}

	/**
	 * Déchiffre un fichier écrit par Chiffreur.chiffre : chaque ligne redonne les octets de son
	 * bloc, et destination reçoit les octets d'origine.
	 */
	public void déchiffre (String source, String destination) throws IOException {
		ByteArrayOutputStream clair = new ByteArrayOutputStream ();
		// Blocks are appended in line order, so the lines must stay in the order chiffre wrote
		// them; an empty source gives an empty destination.
		for (String ligne : Files.readAllLines (Paths.get (source))) {
			// toByteArray drops the leading 1 that new EPA (byte []) added, so each block comes
			// back with its exact length, including zero bytes at its head.
			clair.write (déchiffre (new EPA (ligne)).toByteArray ());
		}
		Files.write (Paths.get (destination), clair.toByteArray ());
	}

}
